/*
 * Keeps the "R_TIME" slot loading. Each fetch takes an id from nextAdId, sets loading and starts
 * the load with a NativeAdLoadCallback carrying the connection state, current ip and that id.
 */
package app.ads2;

import com.google.android.gms.internal.ads.to;

import adsapi.AdRequest;
import adsapi.AdRequestBuilder;
import state.AppState;

import gpt.zimindar.vpn.moneymoney.base.GptApp;

/**
 * Rewarded ad slot fixed to the "R_TIME" tag, sharing BaseAd's cap and retry rules.
 */
public final class TimerAd extends BaseAd {
    public final String timerTag;

    public TimerAd() {
        super(to.class, "R_TIME");
        this.timerTag = "R_TIME";
    }

    @Override
    public final void fetchAd() {
        String nextAd;

        loading = false;
        nextAd = nextAdId();
        // With no id left, loading stays false, so a later requestAd can reset retries and try
        // again.
        if (nextAd == null) {
            loading = false;
            return;
        } else {
            loading = true;
            AppState stateData = AppState.data;
            NativeAdLoadCallback loadCallback = new NativeAdLoadCallback(this, AppState.isConnected(), AppState.currentIp, nextAd);
            to.ZfoHr(GptApp.Companion.get(), nextAd, new AdRequest(new AdRequestBuilder()), loadCallback);
            return;
        }
    }
}
