// Stand-in for Google Play services (measurement internals): the parsed per-app config kept in the config cache.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class Yd9Bn_2 {
    public final long version;
    public final Map<String, String> values;

    public Yd9Bn_2(u_k8_2 config) {
        this.version = config.version;
        this.values = new HashMap<>(config.values);
    }
}
