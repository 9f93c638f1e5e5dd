/*
 * Two-argument callback bound to MainActivity that reacts to a (float, boolean) result by showing
 * an ad when the boolean is true. The variant picks the ad and the follow-up task: 0 uses the
 * fullscreen ad with MainActionTask kind 1, 1 uses the banner ad with kind 6, and any other value
 * uses the interstitial ad with kind 18. The float is accepted but not read.
 */
package app.ui;

import app.ads2.AdPrefs;
import app.ads2.InterstitialAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import gpt.zimindar.vpn.moneymoney.gpt.AdRemote;
import gpt.zimindar.vpn.moneymoney.pages.MainActivity;
import kotlin.jvm.internal.Lambda;

public final class ConsentCallback extends Lambda implements Function2 {
    public final int variant;
    public final MainActivity activity;

    public ConsentCallback(MainActivity activity, int variant) {
        super(2);
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * When mustAsk is false, variant 0 and the default do nothing, while variant 1 still shows the
     * root view.
     */
    public final void onConsent(float f, boolean mustAsk) {
        switch (this.variant) {
            case 0:
                if (mustAsk) {
                    AdRemote remote = AdPrefs.remoteConfig;
                    InterstitialAd ad = AdPrefs.getFullscreenAd();
                    boolean pending = MainActivity.showPromptOnReady;
                    MainActivity main = this.activity;
                    ad.showAd(main.requireActivity(), new MainActionTask(main, 1));
                }
                return;
            case 1: {
                boolean pending = MainActivity.showPromptOnReady;
                MainActivity main = this.activity;
                // The root is shown first and hidden again only when an ad is about to be shown,
                // so a false flag leaves it visible.
                main.showRoot();
                if (mustAsk) {
                    main.hideRoot();
                    AdRemote remote = AdPrefs.remoteConfig;
                    AdPrefs.getBannerAd().showAd(main.requireActivity(), new MainActionTask(main, 6));
                }
                return;
            }
            default:
                if (mustAsk) {
                    AdRemote remote = AdPrefs.remoteConfig;
                    InterstitialAd ad = AdPrefs.getInterstitialAd();
                    boolean pending = MainActivity.showPromptOnReady;
                    MainActivity main = this.activity;
                    ad.showAd(main.requireActivity(), new MainActionTask(main, 18));
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                // p1 must be a Number and p2 a non-null Boolean; a null p2 fails on unboxing with
                // a NullPointerException.
                onConsent(((Number) p1).floatValue(), (Boolean) p2);
                return Unit.INSTANCE;
            case 1:
                onConsent(((Number) p1).floatValue(), (Boolean) p2);
                return Unit.INSTANCE;
            default:
                onConsent(((Number) p1).floatValue(), (Boolean) p2);
                return Unit.INSTANCE;
        }
    }
}
