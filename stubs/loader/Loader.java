// Stand-in for the AdMob SDK (AdLoader): loads one native ad through the stand-in network.
package loader;

import adsapi.AdNetwork;
import adsapi.AdRequest;
import adsapi.FullScreenCallback;
import bridge.AdLoaderDelegate;
import formats.NativeContent;

public final class Loader {
    public final String adUnitId;
    public final AdLoaderDelegate delegate;
    public final FullScreenCallback adListener;

    public Loader(String adUnitId, AdLoaderDelegate delegate, FullScreenCallback adListener) {
        this.adUnitId = adUnitId;
        this.delegate = delegate;
        this.adListener = adListener;
    }

    /**
     * The request is ignored here, while AdMob sends its targeting and extras with the load.
     */
    public void load(AdRequest request) {
        AdNetwork.load(adUnitId, () -> {
            NativeContent ad = new NativeContent(adUnitId, adListener);
            if (delegate.nativeListener != null) {
                delegate.nativeListener.deliver(ad);
            }
        }, error -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }
}
