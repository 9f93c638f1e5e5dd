/*
 * Holds the one-argument actions of the result screen, chosen by caseId. Case 0 takes a
 * RewardResultDialogFragment and starts a lifecycle-bound timer gated by AdGate.switchGate. Cases
 * 1 and 2 write a string into the binding's titleText through showText. Any other value shows the
 * holder from AdPrefs.getNativeAdE inside the adView container.
 */
package app.ui;

import android.widget.LinearLayout;

import timer.LifecycleTimer;
import app.ads2.AdPrefs;
import app.ads2.NativeAdHolder;
import app.launch.BaseActivity;
import ui.binding.SettingsBinding;
import gpt.zimindar.vpn.moneymoney.gpt.AdRemote;
import gpt.zimindar.vpn.moneymoney.pages.VResultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VResultTextActions extends Lambda implements Function1 {
    public final int caseId;
    public final VResultActivity activity;

    public VResultTextActions(VResultActivity vresultactivity, int i) {
        super(1);
        this.caseId = i;
        this.activity = vresultactivity;
    }

    /**
     * Both branches set the same titleText; case 1 reaches it only by breaking out to the shared
     * tail, so every caseId has the same effect.
     */
    public final void showText(String s) {
        BaseActivity baseactivity;
        switch (caseId) {
            default:
                baseactivity = activity;
                int i = VResultActivity.DEFAULT_INDEX;
                ((SettingsBinding) baseactivity.getContentBinding()).titleText.setText(s);
                return;

            case 1:
                baseactivity = activity;
                break;
        }
        int j = VResultActivity.DEFAULT_INDEX;
        ((SettingsBinding) baseactivity.getContentBinding()).titleText.setText(s);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = caseId;
        final VResultActivity vresultactivity = activity;
        switch (i) {
            case 0: {
                RewardResultDialogFragment fragment = (RewardResultDialogFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "it");
                (new LifecycleTimer(0, 3, AdGate.switchGate, new ResultCallback(vresultactivity, 1, fragment))).start(vresultactivity.getLifecycle());
                return unit;
            }

            case 1:
                showText((String) obj);
                return unit;

            case 2:
                showText((String) obj);
                return unit;

            default: {
                // The argument is cast to Long, so any other type throws ClassCastException before
                // the ad is shown.
                Long l = (Long) obj;
                AdRemote adremote = AdPrefs.remoteConfig;
                NativeAdHolder nativeadholder = AdPrefs.getNativeAdE();
                androidx.lifecycle.Lifecycle lifecycle = vresultactivity.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                int j = VResultActivity.DEFAULT_INDEX;
                LinearLayout adView = ((SettingsBinding) vresultactivity.getContentBinding()).adView;
                Intrinsics.checkNotNullExpressionValue(adView, "adView");
                // adView is the LinearLayout from the binding; both it and the lifecycle are
                // checked for null before showInLayout is called.
                nativeadholder.showInLayout(lifecycle, adView, false);
                return unit;
            }
        }
    }
}
