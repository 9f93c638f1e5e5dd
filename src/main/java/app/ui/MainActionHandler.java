/*
 * Dispatches MainActivity events by kind, and the argument's type depends on kind: a
 * RewardResultDialogFragment for 0, a Boolean for 1, anything for 2 and a String otherwise. Kind 0
 * schedules a reward ad, kind 1 starts ad loading when shown is true, kind 2 launches the banner
 * load coroutine, and the default sets the title text.
 */
package app.ui;

import android.content.SharedPreferences;

import timer.LifecycleTimer;
import app.ads2.AdPrefs;
import app.ads2.InterstitialAd;
import app.launch.UserChecker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import gpt.zimindar.vpn.moneymoney.base.GptApp;
import gpt.zimindar.vpn.moneymoney.gpt.AdRemote;
import gpt.zimindar.vpn.moneymoney.pages.MainActivity;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleKt;
import ui.binding.MainBinding;

/**
 * One callback class serves several call sites; kind selects the behaviour, and every branch
 * returns Unit.INSTANCE.
 */
public final class MainActionHandler extends Lambda implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public MainActionHandler(MainActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                RewardResultDialogFragment it = (RewardResultDialogFragment) p;
                Intrinsics.checkNotNullParameter(it, "it");
                // The timer wraps ResultCallback variant 0, which later shows the reward ad for
                // this dialog, and it is started on the activity's lifecycle.
                LifecycleTimer request = new LifecycleTimer(0, 3, AdGate.listGate, new ResultCallback(this.activity, 0, it));
                request.start(this.activity.getLifecycle());
                break;
            case 1:
                Boolean shown = (Boolean) p;
                Intrinsics.checkNotNull(shown);
                if (shown) {
                    AdRemote remote = AdPrefs.remoteConfig;
                    AdPrefs.getInterstitialAd().requestAd();
                    SharedPreferences sharedPreferences = UserChecker.prefs;
                    // Which ads are preloaded depends on whether the user passes the level check
                    // for the app's full level. Passing users get native A and D plus a banner
                    // shown at once; others get native E, a reward ad and the activity's pending
                    // timer. In both cases native slot D is requested afterwards.
                    if (UserChecker.checkLevel(GptApp.appInfo.getFull())) {
                        AdPrefs.getNativeAdA().requestAd();
                        AdPrefs.getNativeAdD().requestAd();
                        AdPrefs.getBannerAd().showAd(this.activity, new MainActionTask(this.activity, 4));
                    } else {
                        AdPrefs.getNativeAdE().requestAd();
                        AdPrefs.getRewardAd().requestAd();
                        // lazyAction is a Kotlin Lazy, so every call returns the same timer
                        // instance.
                        LifecycleTimer pendingRequest = (LifecycleTimer) this.activity.lazyAction.getValue();
                        pendingRequest.start(this.activity.getLifecycle());
                    }
                    ((InterstitialAd) AdPrefs.keyNativeSlotD.getValue()).requestAd();
                    break;
                }
                break;
            case 2:
                // The coroutine runs in the lifecycle's scope, so it is cancelled when the
                // activity is destroyed.
                BuildersKt.launch(LifecycleKt.getCoroutineScope(this.activity.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBannerAdTask(this.activity));
                break;
            default:
                String it2 = (String) p;
                ((MainBinding) this.activity.getContentBinding()).titleText.setText(it2);
                break;
        }
        return Unit.INSTANCE;
    }
}
