// Stand-in for the AdMob SDK's binder wrapper of a FullScreenContentCallback: carries the app's callback to the ad.
package remote;

import adsapi.FullScreenContentCallback;

public final class CallbackWrapper {
    public final FullScreenContentCallback callback;

    public CallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
