// Stand-in for the AdMob SDK (AdListener): events of a native ad load and of its clicks.
package adsapi;

public abstract class FullScreenCallback {
    public void onAdFailedToLoad(AdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }
}
