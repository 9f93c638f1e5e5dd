/*
 * Interstitial slot built on BaseAd. fetchAd takes an id from nextAdId, marks the slot loading and
 * starts Interstitial.load with an AdLoadCallback carrying the connection state, current ip and
 * id. showAd runs the caller's callback at once when nothing is ready or the user level fails.
 * Otherwise it attaches a SlotContentCallback and shows the cached ad.
 */
package app.ads2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.oi;

import admob.Interstitial;
import adsapi.AdRequest;
import adsapi.AdRequestBuilder;
import app.launch.UserChecker;
import logging.AdLog;
import remote.CallbackWrapper;
import remote.RemoteAd;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import state.AppState;
import state.VpnState;

import gpt.zimindar.vpn.moneymoney.base.GptApp;

public final class InterstitialAd extends BaseAd {

    public final String adTag;

    public InterstitialAd(String adTag) {
        super(Interstitial.class, adTag);
        this.adTag = adTag;
    }

    public final void showAd(Activity activity, Function0 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Cleared before any branch, so every path through showAd resets VpnState.showPending.
        VpnState.showPending = false;
        // On every early exit the callback runs at once, so the caller goes on with no ad shown.
        if (loading || loadedAd == null) {
            callback.invoke();
            return;
        }
        SharedPreferences userPrefs = UserChecker.prefs;
        if (!UserChecker.checkLevel(ad.getLevel())) {
            callback.invoke();
            return;
        }
        Object currentAd = loadedAd;
        Interstitial interstitialAd = (Interstitial) currentAd;
        if (interstitialAd != null) {
            SlotContentCallback contentCallback = new SlotContentCallback(this, callback, 1);
            oi adAdapter = (oi) interstitialAd;
            // A RemoteException while setting the callback is only logged; the ad is still shown
            // below.
            try {
                RemoteAd remoteAd = adAdapter.nV3f4n;
                if (remoteAd != null) {
                    remoteAd.setCallback(new CallbackWrapper(contentCallback));
                }
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            }
        }
        Object adToShow = loadedAd;
        Interstitial interstitialAd2 = (Interstitial) adToShow;
        if (interstitialAd2 != null) {
            interstitialAd2.show(activity);
        }
    }

    /** The callers' name for showAd. */
    public final void show(Activity activity, Function0 callback) {
        showAd(activity, callback);
    }

    @Override
    public final void fetchAd() {
        String adId;
        // Cleared first; it becomes true only when an id is available, so an exhausted slot stays
        // free for the next requestAd.
        loading = false;
        adId = nextAdId();
        if (adId == null) {
            loading = false;
            return;
        } else {
            loading = true;
            AppState stateData = AppState.data;
            AdLoadCallback loadCallback = new AdLoadCallback(this, AppState.isConnected(), AppState.currentIp, adId);
            Interstitial.load(GptApp.Companion.get(), adId, new AdRequest(new AdRequestBuilder()), loadCallback);
            return;
        }
    }
}
