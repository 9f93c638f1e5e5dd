// Stand-in for Google Play services (measurement flags): one remote flag; the remote value when the config holds one, else its default.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.ConcurrentHashMap;

public final class RemoteFlag {
    /** Values the remote config delivered, by flag name; empty, since the stand-in config fetches nothing. */
    public static final ConcurrentHashMap<String, Object> remoteValues = new ConcurrentHashMap<>();
    public final String name;
    public final Object defaultValue;

    public RemoteFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object ZfoHr() {
        Object value = remoteValues.get(name);
        return value != null ? value : defaultValue;
    }
}
