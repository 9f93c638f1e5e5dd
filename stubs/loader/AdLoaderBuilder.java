// Stand-in for the AdMob SDK (AdLoader.Builder): collects the native listener, the ad listener and the options.
package loader;

import android.content.Context;

import adsapi.FullScreenCallback;
import bridge.AdLoaderDelegate;

public final class AdLoaderBuilder {
    public final Context context;
    public final String adUnitId;
    public final AdLoaderDelegate delegate = new AdLoaderDelegate();
    public FullScreenCallback adListener;

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilder withAdListener(FullScreenCallback listener) {
        this.adListener = listener;
        return this;
    }

    public Loader build() {
        return new Loader(adUnitId, delegate, adListener);
    }
}
