// Stand-in for Google Play services (measurement internals): one app's remote measurement config: its version and its values.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public final class u_k8_2 {
    public final long version;
    public final Map<String, String> values;

    public u_k8_2(long version, Map<String, String> values) {
        this.version = version;
        this.values = values;
    }

    /** The config's version; 0 means none was delivered. */
    public long _ITcFdt() {
        return version;
    }
}
