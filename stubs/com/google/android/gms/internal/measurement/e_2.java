// Stand-in for Google Play services (internal e_2): one of the ad service container's parts, tagged by its kind.
package com.google.android.gms.internal.measurement;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
