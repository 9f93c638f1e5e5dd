// Stand-in for the AdMob SDK (NativeAd.OnNativeAdLoadedListener): receives a loaded native ad.
package formats;

public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeContent ad);
}
