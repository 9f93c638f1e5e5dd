// Stand-in for AdMob internals: loads the SDK flags for a context; k7 is the flag that allows background initialization.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.AdsFlags;

public final class ad {
    public static final ce k7 = new ce("gads:init:bg_thread_allowed", true);

    private ad() {
    }

    public static void ZfoHr(Context context) {
        AdsFlags.instance.load(context);
    }
}
