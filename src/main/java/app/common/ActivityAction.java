package app.common;

import app.ads2.AdPrefs;
import app.ads2.InterstitialAd;
import app.launch.BaseActivity;
import app.ui.AnimStartTask;
import app.ui.WelcomeClickHandler;
import gpt.zimindar.vpn.moneymoney.pages.AnimStartActivity;
import gpt.zimindar.vpn.moneymoney.pages.WelcomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.binding.SimpleTextBinding;

/**
 * The ad-wait timer's callback (percent, finished) for a screen, by kind: 2 = AnimStartActivity
 * (at the end the I_ANIM interstitial, then AnimActivity), 4 = the splash (the percent in
 * tv_percent; at the end the I_LOADING interstitial, then the main screen).
 */
public final class ActivityAction implements Function2<Float, Boolean, Unit> {
    public final int kind;
    public final BaseActivity activity;

    public ActivityAction(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Any kind but 4 is handled as AnimStartActivity, so its activity must be one.
     */
    @Override
    public Unit invoke(Float percent, Boolean finished) {
        // Only the splash shows the percent; the other kind ignores it until the wait ends.
        if (kind == 4) {
            ((SimpleTextBinding) activity.getContentBinding()).textView.setText(percent.intValue() + "%");
            // The cast below fits only kind 4, whose activity must be a WelcomeActivity.
            if (finished) {
                ((InterstitialAd) AdPrefs.keyNativeSlotD.getValue())
                        .showAd(activity, new WelcomeClickHandler((WelcomeActivity) activity, 0));
            }
        } else if (finished) {
            ((InterstitialAd) AdPrefs.keyNativeSlotE.getValue())
                    .showAd(activity, new AnimStartTask((AnimStartActivity) activity, 0));
        }
        return Unit.INSTANCE;
    }
}
