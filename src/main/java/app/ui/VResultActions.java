/*
 * Runs one of several actions for the result screen, chosen by caseId. Case 0 returns a fresh
 * AnimatorSet for the icon. Every other case goes through runCase, which switches on caseId again
 * to finish the screen, open the server list, request ads and start a gate timer, show or hide the
 * root, or schedule bonus time. Cases 6 and default create actions 4/5 and 7/8 as their callbacks,
 * so instances of this class are both the entry points and the continuations.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import timer.LifecycleTimer;
import app.ads2.AdPrefs;
import timing.DelayedAction;
import ui.binding.SettingsBinding;
import gpt.zimindar.vpn.moneymoney.gpt.AdRemote;
import gpt.zimindar.vpn.moneymoney.pages.MainActivity;
import gpt.zimindar.vpn.moneymoney.pages.ServersActivity;
import gpt.zimindar.vpn.moneymoney.pages.VResultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Shared no-argument action for VResultActivity; caseId selects which action runs.
public final class VResultActions extends Lambda implements Function0 {
    public final int caseId;
    public final VResultActivity activity;

    public VResultActions(VResultActivity vresultactivity, int i) {
        // caseId fixes the action for the life of the instance; invoke and runCase both read it.
        super(0);
        this.caseId = i;
        this.activity = vresultactivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            // Builds the animation but does not start it: scaleX and scaleY both go from 0.7 to
            // 1.0 over 1000 ms, played together, and the caller gets the AnimatorSet instead of
            // Unit.
            case 0:
                int i = VResultActivity.DEFAULT_INDEX;
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(((SettingsBinding) activity.getContentBinding()).icon, "scaleX", new float[]{0.7f, 1.0f});
                objectAnimator.setDuration(1000);
                ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(((SettingsBinding) activity.getContentBinding()).icon, "scaleY", new float[]{0.7f, 1.0f});
                objectAnimator2.setDuration(1000);
                AnimatorSet animatorset = new AnimatorSet();
                animatorset.setDuration(1000);
                animatorset.play(objectAnimator).with(objectAnimator2);
                return animatorset;
            // Cases 1 through 8 and default are identical here; the real choice is made in
            // runCase, which reads the same caseId.
            case 1:
                runCase();
                return unit;
            case 2:
                runCase();
                return unit;
            case 3:
                runCase();
                return unit;
            case 4:
                runCase();
                return unit;
            case 5:
                runCase();
                return unit;
            case 6:
                runCase();
                return unit;
            case 7:
                runCase();
                return unit;
            case 8:
                runCase();
                return unit;
            default:
                runCase();
                return unit;
        }
    }

    /**
     * runCase has no case 0, so calling it with caseId 0 would take the default branch and
     * schedule 30 units.
     */
    public final void runCase() {
        switch (caseId) {
            case 1:
                // Case 1 only finishes the activity; no ad is requested on this path.
                activity.finish();
                return;

            case 2:
                activity.openPage(ServersActivity.class, true);
                return;

            case 3: {
                AdRemote adremote = AdPrefs.remoteConfig;
                // Native and reward ads are requested first. Then a LifecycleTimer tied to this
                // activity's lifecycle is started with AdGate.welcomeGate and a ResultAdHandler in
                // mode 1.
                AdPrefs.getNativeAdF().requestAd();
                AdPrefs.getRewardAd().requestAd();
                (new LifecycleTimer(0, 3, AdGate.welcomeGate, new ResultAdHandler(activity, 1))).start(activity.getLifecycle());
                return;
            }

            case 4: {
                int i = VResultActivity.DEFAULT_INDEX;
                // Cases 4 and 7 both call showRoot, and 5 and 8 both call hideRoot; they are the
                // two callbacks that cases 6 and default give to DelayedAction.schedule.
                activity.showRoot();
                return;
            }

            case 5: {
                int i = VResultActivity.DEFAULT_INDEX;
                activity.hideRoot();
                return;
            }

            case 6: {
                boolean pending = MainActivity.showPromptOnReady;
                // Adds 5 units of bonus time, then runs action 4 or 5
                DelayedAction.schedule(5L, activity, new VResultActions(activity, 4), new VResultActions(activity, 5), activity.textActions);
                return;
            }

            case 7: {
                int i = VResultActivity.DEFAULT_INDEX;
                activity.showRoot();
                return;
            }

            case 8: {
                int i = VResultActivity.DEFAULT_INDEX;
                activity.hideRoot();
                return;
            }

            default: {
                boolean pending = MainActivity.showPromptOnReady;
                // Adds 30 units of bonus time, then runs action 7 or 8
                DelayedAction.schedule(30L, activity, new VResultActions(activity, 7), new VResultActions(activity, 8), activity.textActions);
                return;
            }
        }
    }
}
