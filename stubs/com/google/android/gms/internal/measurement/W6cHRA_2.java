// Stand-in for Google Play services (measurement internals): an event filter of an audience.
package com.google.android.gms.internal.measurement;

public final class W6cHRA_2 extends n0_2 {
    public W6cHRA_2(int filterId) {
        super(filterId);
    }

    public int _ITcFdt() {
        return filterId;
    }
}
