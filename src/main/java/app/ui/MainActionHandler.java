package app.ui;

import android.content.SharedPreferences;

import app.adflow.AdRequest;
import app.ads2.AdPrefs;
import app.ads2.InterstitialAd;
import app.launch.UserChecker;
import checks.ViewUtils;
import core.UnitValue;
import coroutines.CoroutineBuilders;
import functions.OneArgFunction;
import gpt.zimindar.vpn.moneymoney.base.GptApp;
import gpt.zimindar.vpn.moneymoney.gpt.AdRemote;
import gpt.zimindar.vpn.moneymoney.pages.MainActivity;
import lambdas.LambdaBase;
import scopes.LifecycleKt;
import ui.binding.MainBinding;

/**
 * One callback class serves several call sites; kind selects the behaviour, and every branch
 * returns UnitValue.INSTANCE.
 */
public final class MainActionHandler extends LambdaBase implements OneArgFunction {
    public final int kind;
    public final MainActivity activity;

    public MainActionHandler(MainActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        // Kind 0 takes a RewardResultDialogFragment, kind 1 a Boolean, kind 2 ignores its
        // argument, and any other kind takes a String. A wrong argument type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                RewardResultDialogFragment it = (RewardResultDialogFragment) p;
                ViewUtils.checkNotNullParameter(it, "it");
                AdRequest request = new AdRequest(0, 3, AdGate.listGate, new ResultCallback(this.activity, 0, it));
                request.start(this.activity.lifecycleOwner);
                break;
            case 1:
                Boolean shown = (Boolean) p;
                ViewUtils.checkNotNull(shown);
                // A false or absent result loads nothing, and a null Boolean fails the check
                // above.
                if (shown) {
                    AdRemote remote = AdPrefs.INSTANCE;
                    AdPrefs.getInterstitialAd().load();
                    SharedPreferences sharedPreferences = UserChecker.prefs;
                    GptApp.instance.getClass();
                    // The two branches load different ad slots, and only one branch shows a banner
                    // or starts the pending request.
                    if (UserChecker.checkLevel(GptApp.appInfo.getFull())) {
                        AdPrefs.getNativeAdA().load();
                        AdPrefs.getNativeAdD().load();
                        AdPrefs.getBannerAd().showAd(this.activity, new MainAdCallback(this.activity, 4));
                    } else {
                        AdPrefs.getNativeAdE().load();
                        AdPrefs.getRewardAd().load();
                        AdRequest pendingRequest = (AdRequest) this.activity.adRequestLazy.getValue();
                        pendingRequest.start(this.activity.lifecycleOwner);
                    }
                    ((InterstitialAd) AdPrefs.keyNativeSlotD.getValue()).load();
                    break;
                }
                break;
            case 2:
                CoroutineBuilders.launch(LifecycleKt.getCoroutineScope(this.activity.lifecycleOwner), null, new LoadBannerAdTask(this.activity, null), 3);
                break;
            default:
                String it2 = (String) p;
                boolean pending = MainActivity.exitConfirmPending;
                ((MainBinding) this.activity.getContentBinding()).titleText.setText(it2);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
