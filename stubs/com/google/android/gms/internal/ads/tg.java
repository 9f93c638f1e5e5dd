// Stand-in for the AdMob SDK's native-ad listener adapter: hands a loaded native ad to the app's listener.
package com.google.android.gms.internal.ads;

import formats.NativeContent;
import formats.OnNativeAdLoadedListener;

public final class tg {
    public final int kind;
    public final OnNativeAdLoadedListener listener;

    public tg(int kind, OnNativeAdLoadedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void deliver(NativeContent ad) {
        listener.onNativeAdLoaded(ad);
    }
}
