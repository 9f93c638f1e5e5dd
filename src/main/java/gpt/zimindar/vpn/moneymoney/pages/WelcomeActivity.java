package gpt.zimindar.vpn.moneymoney.pages;

import helper.ConnectionHelper;

import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import app.ads2.AdPrefs;
import app.ads2.InterstitialAd;
import app.launch.BaseActivity;
import app.launch.UserChecker;
import app.ui.WelcomeBindingInflater;
import app.ui.WelcomeClickHandler;

import request.AdRequest;

import gpt.zimindar.vpn.moneymoney.base.GptApp;

import connection.AppState;
import connection.ConnectionStatus;
import connection.VpnState;

import factory.ContractFactory;

import lazy.LazyValue;

import permission.PermissionChecker;

public final class WelcomeActivity extends BaseActivity {
    public final LazyValue lazyAdRequest;
    public final ActivityResultLauncher<String> permissionLauncher;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Activity result launchers must be registered during construction, before the activity is
     * started. That is why it is done in the constructor.
     */
    public WelcomeActivity() {
        super(WelcomeBindingInflater.INSTANCE);
        this.lazyAdRequest = new LazyValue(new WelcomeClickHandler(this, 1));
        ConnectionHelper connectionHelper = new ConnectionHelper(0);
        ContractFactory contractFactory = new ContractFactory(27);
        this.permissionLauncher = registerForActivityResult(connectionHelper, contractFactory);
    }

    @Override
    public final void onViewReady() {
        AppState.prepare();
        ((AdRequest) lazyAdRequest.get()).load(adTarget);
        AdPrefs.getNativeAdB().requestAd();
        ((InterstitialAd) AdPrefs.interstitialAd.get()).requestAd();
        AdPrefs.getBannerAd().requestAd();
        // Auto-connect on launch when nothing is connected yet and the config allows it
        if (VpnState.state == ConnectionStatus.BLANK && !AppState.isSucceeded()
                && UserChecker.checkLevel(GptApp.appInfo.getAutoCon())) {
            // This only marks the status as CON. Nothing here starts a connection.
            VpnState.state = ConnectionStatus.CON;
        }
    }

    @Override
    public final void setupContent() {
        // Notification permission exists at runtime only from API 33 on. A check result other than
        // 0 means it has not been granted yet.
        if (Build.VERSION.SDK_INT >= 33
                && PermissionChecker.check(GptApp.instance.getAppContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    @Override
    public final void loadAds() { }
}
