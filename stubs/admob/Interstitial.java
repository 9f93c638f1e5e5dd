// Stand-in for the AdMob SDK (InterstitialAd): loads through the stand-in network and shows once.
package admob;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.oi;

import adsapi.AdNetwork;
import adsapi.AdRequest;
import adsapi.OnPaidEventListener;
import loading.LoadCallback;

public abstract class Interstitial {
    public static void load(Context context, String unitId, AdRequest request, LoadCallback callback) {
        AdNetwork.load(unitId, () -> callback.onLoaded(new oi(unitId)), callback::onFailed);
    }

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void show(Activity activity);

    /** The network that served the ad (the response info's ad source). */
    public final String getAdSourceName() {
        // Fixed here, unlike the SDK's per-response ad source.
        return AdNetwork.SOURCE_NAME;
    }
}
