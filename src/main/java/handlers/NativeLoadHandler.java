package handlers;

import app.ads2.BaseAd;
import app.ads2.NativeAdHolder;
import formats.NativeContent;
import formats.OnNativeAdLoadedListener;

/**
 * Keeps a loaded native ad in its holder with what the request saw (VPN on, the server key), and
 * reports the ad's paid event as revenue.
 */
public final class NativeLoadHandler implements OnNativeAdLoadedListener {
    public final NativeAdHolder holder;
    public final boolean enabled;
    public final String stateKey;
    public final String adId;

    public NativeLoadHandler(NativeAdHolder holder, boolean enabled, String stateKey, String adId) {
        this.holder = holder;
        this.enabled = enabled;
        this.stateKey = stateKey;
        this.adId = adId;
    }

    @Override
    public final void onNativeAdLoaded(NativeContent ad) {
        // The paid listener is set before the ad is stored, so a stored ad always has it.
        ad.setOnPaidEventListener(value -> BaseAd.reportRevenue(value, ad.getAdSourceName()));
        // enabled and stateKey are the values captured when the request was made, not read again
        // at load time.
        holder.storeAd(ad, stateKey, adId, enabled);
    }
}
