/*
 * Provides zero-argument callbacks that each report, as a Boolean, whether one ad object is idle.
 * Each shared instance carries a fixed index, and isBlocked switches on it to pick an ad from
 * AdPrefs and return the negation of its loading flag. invoke forwards to isBlocked, so a caller
 * holding a Function0 gets the same answer. WelcomeClickHandler passes nativeGate to a
 * LifecycleTimer.
 */
package app.ui;

import app.ads2.AdPrefs;
import app.ads2.InterstitialAd;
import app.ads2.TimerAd;
import gpt.zimindar.vpn.moneymoney.gpt.AdRemote;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdGate extends Lambda implements Function0 {

    public static final AdGate fullscreenGate = new AdGate(0);
    public static final AdGate interstitialGate = new AdGate(1);
    public static final AdGate interstitialBGate = new AdGate(2);
    public static final AdGate timerGate = new AdGate(3);
    public static final AdGate secondFullscreenGate = new AdGate(4);
    public static final AdGate rewardGate = new AdGate(5);
    public static final AdGate bannerGate = new AdGate(6);
    public static final AdGate splashGate = new AdGate(7);
    public static final AdGate secondRewardGate = new AdGate(8);
    public static final AdGate thirdRewardGate = new AdGate(9);
    public static final AdGate fourthRewardGate = new AdGate(10);
    public static final AdGate secondBannerGate = new AdGate(11);
    public static final AdGate nativeGate = new AdGate(12);

    // The names the flows use, each on the gate of the ad its callback shows at the end.
    public static final AdGate animGate = fullscreenGate;          // ConnectProgressAction(0): I_DIS
    public static final AdGate connectGate = secondFullscreenGate; // ConsentCallback(0): I_DIS
    public static final AdGate resultGate = interstitialGate;      // ConnectProgressAction(1): I_CON
    public static final AdGate bindingGate = bannerGate;           // ConsentCallback(1): I_IN
    public static final AdGate welcomeGate = secondBannerGate;     // ResultAdHandler(1): I_IN
    public static final AdGate dialogGate = secondRewardGate;      // ResultAdHandler(0): I_OUT
    public static final AdGate listGate = thirdRewardGate;         // ResultCallback(0): I_OUT
    public static final AdGate switchGate = fourthRewardGate;      // ResultCallback(1): I_OUT
    public static final AdGate serverGate = timerGate;             // RewardAdFlow: R_TIME
    public static final AdGate settingsGate = interstitialBGate;   // AnimStart's ActivityAction(2): I_ANIM

    /**
     * Chooses the ad that isBlocked checks. Values outside 0 to 11 fall through to the default
     * branch, the same as 12.
     */
    public final int index;

    public AdGate(int i) {
        // The Lambda arity is 0, matching invoke taking no arguments.
        super(0);
        this.index = i;
    }

    @Override
    public final Object invoke() {
        return this.isBlocked();
    }

    /**
     * Returns true exactly when the chosen ad's loading flag is false. Several indices read the
     * same getter: 0 and 4 the fullscreen ad, 1 and 7 the interstitial ad, 5, 8, 9 and 10 the
     * reward ad, and 6 and 11 the banner ad.
     */
    public final Boolean isBlocked() {
        switch (this.index) {
            case 0:
                AdRemote remote = AdPrefs.remoteConfig;
                return !AdPrefs.getFullscreenAd().loading;
            case 1:
                AdRemote remote1 = AdPrefs.remoteConfig;
                return !AdPrefs.getInterstitialAd().loading;
            case 2:
                AdRemote remote2 = AdPrefs.remoteConfig;
                // The value here must be an InterstitialAd, or this cast throws
                // ClassCastException. In the same way, case 3 needs a TimerAd and the default case
                // an InterstitialAd.
                return !((InterstitialAd) AdPrefs.keyNativeSlotE.getValue()).loading;
            case 3:
                AdRemote remote3 = AdPrefs.remoteConfig;
                return !((TimerAd) AdPrefs.keyNativeSlotJ.getValue()).loading;
            case 4:
                AdRemote remote4 = AdPrefs.remoteConfig;
                return !AdPrefs.getFullscreenAd().loading;
            case 5:
                AdRemote remote5 = AdPrefs.remoteConfig;
                return !AdPrefs.getRewardAd().loading;
            case 6:
                AdRemote remote6 = AdPrefs.remoteConfig;
                return !AdPrefs.getBannerAd().loading;
            case 7:
                AdRemote remote7 = AdPrefs.remoteConfig;
                return !AdPrefs.getInterstitialAd().loading;
            case 8:
                AdRemote remote8 = AdPrefs.remoteConfig;
                return !AdPrefs.getRewardAd().loading;
            case 9:
                AdRemote remote9 = AdPrefs.remoteConfig;
                return !AdPrefs.getRewardAd().loading;
            case 10:
                AdRemote remote10 = AdPrefs.remoteConfig;
                return !AdPrefs.getRewardAd().loading;
            case 11:
                AdRemote remote11 = AdPrefs.remoteConfig;
                return !AdPrefs.getBannerAd().loading;
            default:
                AdRemote remote12 = AdPrefs.remoteConfig;
                return !((InterstitialAd) AdPrefs.keyNativeSlotD.getValue()).loading;
        }
    }
}
