// Stand-in for Google Play services (measurement internals): base of one audience filter.
package com.google.android.gms.internal.measurement;

public abstract class n0_2 {
    public final int filterId;

    protected n0_2(int filterId) {
        this.filterId = filterId;
    }
}
