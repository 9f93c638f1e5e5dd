// Stand-in for the AdMob SDK (internal collaborator vq): one of the ad service container's parts, tagged by its kind.
package com.google.android.gms.internal.ads;

public final class vq {
    public final int kind;

    public vq(int kind) {
        this.kind = kind;
    }
}
