/*
 * Reacts to connection progress for the animation screen. invoke unpacks a number and a flag and
 * hands them to updateProgress, which writes the percentage into the binding's progressText.
 * caseId picks the direction: 0 for disconnecting and any other value for connecting. When the
 * flag is true, a reward ad is requested and an ad is shown with an AnimActivityController as its
 * callback, mode 1 after a disconnect and mode 3 after a connect.
 */
package app.ui;

import app.ads2.AdPrefs;
import ui.binding.AnimActivityBinding;
import gpt.zimindar.vpn.moneymoney.gpt.AdRemote;
import gpt.zimindar.vpn.moneymoney.pages.AnimActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import vpn.VpnManager;

public final class ConnectProgressAction extends Lambda implements Function2 {
    /**
     * Only 0 is checked; every other value, not just 1, takes the connecting branch.
     */
    public final int caseId;
    public final AnimActivity activity;

    public ConnectProgressAction(AnimActivity animactivity, int i) {
        super(2);
        this.caseId = i;
        this.activity = animactivity;
    }

    // Shows the progress percentage; once finished, shows an ad before continuing
    public final void updateProgress(float f, boolean flag) {
        switch (caseId) {
            case 0: {
                int i = AnimActivity.INITIAL_CODE;
                ((AnimActivityBinding) activity.getContentBinding()).progressText.setText((new StringBuilder()).append("Disconnecting... ").append((int) f).append('%').toString());
                if (flag) {
                    AdRemote remote = AdPrefs.remoteConfig;
                    AdPrefs.getRewardAd().requestAd();
                    // The tunnel is stopped before the fullscreen ad is shown.
                    VpnManager.stop();
                    AdPrefs.getFullscreenAd().showAd(activity.requireActivity(), new AnimActivityController(activity, 1));
                }
                return;
            }

            default: {
                ((AnimActivityBinding) activity.getContentBinding()).progressText.setText((new StringBuilder()).append("Connecting... ").append((int) f).append('%').toString());
                if (flag) {
                    AdRemote remote = AdPrefs.remoteConfig;
                    AdPrefs.getRewardAd().requestAd();
                    // Connecting shows the interstitial with controller mode 3; disconnecting
                    // uses the fullscreen ad with mode 1.
                    AdPrefs.getInterstitialAd().showAd(activity.requireActivity(), new AnimActivityController(activity, 3));
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                updateProgress(((Number) obj).floatValue(), ((Boolean) obj1).booleanValue());
                return unit;

            default:
                updateProgress(((Number) obj).floatValue(), ((Boolean) obj1).booleanValue());
                return unit;
        }
    }
}
