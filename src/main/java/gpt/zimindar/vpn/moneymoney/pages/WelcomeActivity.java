/*
 * Runs the launch screen. onViewReady prepares AppState, starts a lazily built LifecycleTimer,
 * requests native, interstitial and banner ads, and may set the status to CON for auto-connect.
 * setupContent asks for the notification permission on Android 13 and later. loadAds does nothing,
 * because the ad requests already happen in onViewReady.
 */
package gpt.zimindar.vpn.moneymoney.pages;

import android.os.Build;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import app.ads2.AdPrefs;
import app.ads2.InterstitialAd;
import app.launch.BaseActivity;
import app.launch.UserChecker;
import app.ui.WelcomeBindingInflater;
import app.ui.WelcomeClickHandler;

import timer.LifecycleTimer;

import gpt.zimindar.vpn.moneymoney.base.GptApp;

import state.AppState;
import state.ConnectionStatus;
import state.VpnState;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WelcomeActivity extends BaseActivity {
    public final Lazy lazyAdRequest;
    public final ActivityResultLauncher<String> permissionLauncher;
    public static final int DEFAULT_INDEX = 0;

    public WelcomeActivity() {
        super(WelcomeBindingInflater.instance);
        // The timer is made by WelcomeClickHandler with selector 1, and only when onViewReady
        // first reads it.
        this.lazyAdRequest = LazyKt.lazy(new WelcomeClickHandler(this, 1));
        ActivityResultContracts.RequestPermission connectionHelper = new ActivityResultContracts.RequestPermission();
        // The splash goes on either way; without the permission the VPN notification is not shown.
        ActivityResultCallback<Boolean> contractFactory = granted -> Log.i("Welcome", "notification permission granted: " + granted);
        // AndroidX requires registerForActivityResult to be called before the activity is started,
        // so registration is done at construction.
        this.permissionLauncher = registerForActivityResult(connectionHelper, contractFactory);
    }

    @Override
    public final void onViewReady() {
        AppState.prepare();
        ((LifecycleTimer) lazyAdRequest.getValue()).start(getLifecycle());
        AdPrefs.getNativeAdB().requestAd();
        ((InterstitialAd) AdPrefs.keyNativeSlotD.getValue()).requestAd();
        AdPrefs.getBannerAd().requestAd();
        // Auto-connect on launch when nothing is connected yet and the config allows it
        if (VpnState.status == ConnectionStatus.BLANK && !AppState.isSucceeded()
                && UserChecker.checkLevel(GptApp.appInfo.getAutoCon())) {
            // All three conditions must hold: for example, status BLANK, a last attempt that did
            // not succeed and checkLevel true for getAutoCon() give CON; any other status is left
            // unchanged.
            VpnState.status = ConnectionStatus.CON;
        }
    }

    @Override
    public final void setupContent() {
        // POST_NOTIFICATIONS is a runtime permission from API 33; a result other than 0
        // (PERMISSION_GRANTED) means it is not yet granted.
        if (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(GptApp.Companion.getApp(), "android.permission.POST_NOTIFICATIONS") != 0) {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    @Override
    public final void loadAds() { }
}
