package timing;

import app.ads2.AdPrefs;
import app.ads2.TimerAd;
import app.launch.BaseActivity;
import app.ui.AdFlowLauncher;
import app.ui.AdRewardDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The add-time helper: offers "minutes" more time for one rewarded ad. OK in the dialog starts
 * the ad wait (AdFlowLauncher); showRoot/hideRoot drive the waiting overlay, and onClose runs when
 * the result dialog is confirmed.
 */
public final class DelayedAction {
    private DelayedAction() {
    }

    /**
     * The dialog is shown right away. show() throws if the activity's state is already saved.
     */
    public static void schedule(long minutes, BaseActivity activity, Function0 showRoot, Function0 hideRoot, Function1 onClose) {
        // The rewarded ad (R_TIME) loads while the offer is read; the wait after OK is for it.
        ((TimerAd) AdPrefs.keyNativeSlotJ.getValue()).requestAd();
        // The dialog gets the minutes and the launcher it runs after OK. "add" is the tag of the
        // fragment in the manager.
        new AdRewardDialogFragment(minutes, new AdFlowLauncher(minutes, activity, showRoot, hideRoot, onClose))
                .show(activity.getSupportFragmentManager(), "add");
    }
}
