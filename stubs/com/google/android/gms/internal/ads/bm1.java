// Stand-in for the AdMob SDK (internal collaborator bm1): one of the ad service container's parts, tagged by its kind.
package com.google.android.gms.internal.ads;

public final class bm1 {
    public final int kind;

    public bm1(int kind) {
        this.kind = kind;
    }
}
