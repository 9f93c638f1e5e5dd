// Stand-in for Google Play services (measurement internals): a property filter of an audience; sessionScoped keeps only the latest match.
package com.google.android.gms.internal.measurement;

public final class A4lW_2 extends n0_2 {
    public final boolean sessionScoped;

    public A4lW_2(int filterId, boolean sessionScoped) {
        super(filterId);
        this.sessionScoped = sessionScoped;
    }

    public int apkMgt() {
        return filterId;
    }

    public boolean njxx() {
        return sessionScoped;
    }
}
