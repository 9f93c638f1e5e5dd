// Stand-in for AdMob internals: a boolean SDK flag; ZfoHr / J_v9I7 choose initialization on a background thread.
package com.google.android.gms.internal.ads;

import ads.AdsFlags;

public final class ce {
    public static final ce ZfoHr = new ce("gads:init:init_on_bg_thread", false);
    public static final ce J_v9I7 = new ce("gads:init:init_on_single_bg_thread", false);

    public final String key;
    public final Object defaultValue;

    public ce(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** The flag's current value. */
    public Object noMTM() {
        return AdsFlags.instance.flagReader.read(this);
    }
}
