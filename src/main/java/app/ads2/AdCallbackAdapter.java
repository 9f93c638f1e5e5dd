/*
 * Passes full-screen ad events to a NativeAdHolder. A failed load asks the holder to fetch again,
 * an open records a click for the holder's adUnitId through AdPrefs, and a click sets the app-wide
 * GptApp.isReady flag.
 */
package app.ads2;

import adsapi.AdError;
import adsapi.FullScreenCallback;

import gpt.zimindar.vpn.moneymoney.base.GptApp;
import gpt.zimindar.vpn.moneymoney.gpt.AdRemote;

public final class AdCallbackAdapter extends FullScreenCallback {

    public final NativeAdHolder owner;

    public AdCallbackAdapter(NativeAdHolder nativeAdHolder) {
        this.owner = nativeAdHolder;
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        // A failed load tries again; fetchAd stops once nextAdId's two attempts are used.
        this.owner.fetchAd();
    }

    @Override
    public final void onAdOpened() {
        AdRemote remote = AdPrefs.remoteConfig;
        AdPrefs.recordClick(this.owner.adUnitId);
    }

    @Override
    public final void onAdClicked() {
        GptApp.isReady = true;
    }
}
