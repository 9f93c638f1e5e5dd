// Stand-in for the AdMob SDK (NativeAdView): the frame a native ad is drawn in; it records the impression and clicks.
package formats;

import android.content.Context;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    private NativeContent nativeAd;

    public NativeAdView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (nativeAd != null) {
                nativeAd.performClick();
            }
        });
    }

    public void setNativeAd(NativeContent ad) {
        this.nativeAd = ad;
        ad.recordImpression();
    }
}
