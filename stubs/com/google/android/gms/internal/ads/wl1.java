// Stand-in for the analytics SDK's persisted long: one long value kept in the engine's preferences.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public final class wl1 {
    public final SharedPreferences prefs;
    public final String key;
    public final long defaultValue;

    public wl1(SharedPreferences prefs, String key, long defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long ZfoHr() {
        return prefs.getLong(key, defaultValue);
    }

    public void J_v9I7(long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
