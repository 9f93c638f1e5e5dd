/*
 * Zero-argument callback for the main screen whose behaviour depends on a mode fixed at
 * construction. invoke() routes the mode to one of three paths. It can build a rotation animator,
 * or return a LifecycleTimer from buildCommand(), or call runAction() and return Unit. runAction()
 * switches on the same mode again, so any new mode must be handled consistently in both switches.
 * Modes 10 and 13 create further instances of this class with modes 8/9 and 11/12 and pass them to
 * DelayedAction.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import timer.LifecycleTimer;
import app.ads2.AdPrefs;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import gpt.zimindar.vpn.moneymoney.gpt.AdRemote;
import gpt.zimindar.vpn.moneymoney.pages.AnimStartActivity;
import gpt.zimindar.vpn.moneymoney.pages.MainActivity;
import gpt.zimindar.vpn.moneymoney.pages.MenuActivity;
import gpt.zimindar.vpn.moneymoney.pages.ServersActivity;
import gpt.zimindar.vpn.moneymoney.pages.VResultActivity;
import state.AppState;
import timing.DelayedAction;
import ui.binding.MainBinding;

public final class MainActionTask extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke(), buildCommand() and runAction(). It never changes after
     * construction.
     */
    public final int mode;
    public final MainActivity activity;

    public MainActionTask(MainActivity mainActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = mainActivity;
    }

    // Modes 2 and 19+ build an ad request, 0 builds the spin animation, the rest run an action
    @Override
    public final Object invoke() {
        // Modes 1 and 3–18 call runAction(). Mode 2 and every value outside 0–18, negatives
        // included, return a command.
        switch (this.mode) {
            case 0:
                boolean exitPending = MainActivity.showPromptOnReady;
                // Infinite 800 ms rotation of the switch icon; returned unstarted.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(((MainBinding) this.activity.getContentBinding()).switchIcon, "rotation", 0.0f, 360.0f);
                ofFloat.setDuration(800L);
                ofFloat.setRepeatCount(ValueAnimator.INFINITE);
                return ofFloat;
            case 1:
                runAction();
                return Unit.INSTANCE;
            case 2:
                return buildCommand();
            case 3:
                runAction();
                return Unit.INSTANCE;
            case 4:
                runAction();
                return Unit.INSTANCE;
            case 5:
                runAction();
                return Unit.INSTANCE;
            case 6:
                runAction();
                return Unit.INSTANCE;
            case 7:
                runAction();
                return Unit.INSTANCE;
            case 8:
                runAction();
                return Unit.INSTANCE;
            case 9:
                runAction();
                return Unit.INSTANCE;
            case 10:
                runAction();
                return Unit.INSTANCE;
            case 11:
                runAction();
                return Unit.INSTANCE;
            case 12:
                runAction();
                return Unit.INSTANCE;
            case 13:
                runAction();
                return Unit.INSTANCE;
            case 14:
                runAction();
                return Unit.INSTANCE;
            case 15:
                runAction();
                return Unit.INSTANCE;
            case 16:
                runAction();
                return Unit.INSTANCE;
            case 17:
                runAction();
                return Unit.INSTANCE;
            case 18:
                runAction();
                return Unit.INSTANCE;
            default:
                // For example, mode 19 or -1 ends here and gets the splash-gate timer from
                // buildCommand().
                return buildCommand();
        }
    }

    /**
     * Mode 2 uses the connect gate with consent callback 0; every other mode that reaches here
     * uses the I_CON (splash) gate with callback 2, the ad it shows.
     */
    public final LifecycleTimer buildCommand() {
        // Each timer is returned unstarted, so the caller must start it.
        switch (this.mode) {
            case 2:
                return new LifecycleTimer(AdGate.connectGate, new ConsentCallback(this.activity, 0));
            default:
                return new LifecycleTimer(AdGate.splashGate, new ConsentCallback(this.activity, 2));
        }
    }

    /**
     * Only invoke() reaches this method, and only with modes 1 and 3–18. So the default branch
     * effectively handles mode 18 alone.
     */
    public final void runAction() {
        switch (this.mode) {
            case 1: {
                Lazy holder = AppState.holder;
                // Mode 1 stops AppState before opening VResultActivity. Mode 18, the default
                // branch, opens the same screen without stopping it.
                AppState.stop();
                this.activity.launchActivity(VResultActivity.class, false);
                return;
            }
            // Modes 3 and 4 do the same thing and both open AnimStartActivity.
            case 3:
                this.activity.launchActivity(AnimStartActivity.class, false);
                return;
            case 4:
                this.activity.launchActivity(AnimStartActivity.class, false);
                return;
            case 5:
                this.activity.launchActivity(MenuActivity.class, false);
                return;
            case 6:
                this.activity.launchActivity(ServersActivity.class, false);
                return;
            case 7: {
                AdRemote adRemote = AdPrefs.remoteConfig;
                // The native and reward ads are requested before the timer starts.
                AdPrefs.getNativeAdF().requestAd();
                AdPrefs.getRewardAd().requestAd();
                // Unlike the timers from buildCommand(), this one is started here, bound to the
                // activity's lifecycle, with ConsentCallback mode 1.
                new LifecycleTimer(0, 3, AdGate.bindingGate, new ConsentCallback(this.activity, 1)).start(this.activity.getLifecycle());
                return;
            }
            case 8: {
                boolean exitPending = MainActivity.showPromptOnReady;
                this.activity.showRoot();
                return;
            }
            case 9: {
                boolean exitPending = MainActivity.showPromptOnReady;
                this.activity.hideRoot();
                return;
            }
            case 10: {
                boolean exitPending = MainActivity.showPromptOnReady;
                // Gives DelayedAction the value 5, a mode 8 task (showRoot), a mode 9 task
                // (hideRoot) and the activity's exit callback.
                DelayedAction.schedule(5L, this.activity, new MainActionTask(this.activity, 8), new MainActionTask(this.activity, 9), this.activity.exitCallback);
                return;
            }
            case 11: {
                boolean exitPending = MainActivity.showPromptOnReady;
                this.activity.showRoot();
                return;
            }
            case 12: {
                boolean exitPending = MainActivity.showPromptOnReady;
                this.activity.hideRoot();
                return;
            }
            case 13: {
                boolean exitPending = MainActivity.showPromptOnReady;
                // Same pattern as mode 10, but with the value 30 and tasks for modes 11 (showRoot)
                // and 12 (hideRoot).
                DelayedAction.schedule(30L, this.activity, new MainActionTask(this.activity, 11), new MainActionTask(this.activity, 12), this.activity.exitCallback);
                return;
            }
            case 14: {
                boolean exitPending = MainActivity.showPromptOnReady;
                // Modes 14 and 15 both toggle the connection.
                this.activity.toggleConnection();
                return;
            }
            case 15: {
                boolean exitPending = MainActivity.showPromptOnReady;
                this.activity.toggleConnection();
                return;
            }
            case 16: {
                boolean exitPending = MainActivity.showPromptOnReady;
                // Modes 16 and 17 repeat the show/hide calls of 8/9 and 11/12 directly, without
                // scheduling.
                this.activity.showRoot();
                return;
            }
            case 17: {
                boolean exitPending = MainActivity.showPromptOnReady;
                this.activity.hideRoot();
                return;
            }
            default:
                this.activity.launchActivity(VResultActivity.class, false);
                return;
        }
    }
}
