// Stand-in for the AdMob SDK (NativeAd): a loaded native ad's assets; its impression pays once, its click reaches the ad listener.
package formats;

import adsapi.AdNetwork;
import adsapi.FullScreenCallback;
import adsapi.OnPaidEventListener;

public final class NativeContent {
    public final String adUnitId;
    public final FullScreenCallback adListener;
    private OnPaidEventListener paidListener;
    private boolean impressed;

    public NativeContent(String adUnitId, FullScreenCallback adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    public String getHeadline() {
        // A fixed headline in this stub, where the real ad returns the headline it was served
        // with.
        return "Test Ad";
    }

    public String getBody() {
        return adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdSourceName() {
        return AdNetwork.SOURCE_NAME;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    /** Called by NativeAdView when the ad is placed on screen. */
    public void recordImpression() {
        if (impressed) {
            return;
        }
        impressed = true;
        if (paidListener != null) {
            paidListener.onPaidEvent(AdNetwork.impressionValue());
        }
    }

    /** A click opens the advertiser's page, which the ad listener hears as clicked and opened. */
    public void performClick() {
        if (adListener == null) {
            return;
        }
        adListener.onAdClicked();
        adListener.onAdOpened();
    }
}
