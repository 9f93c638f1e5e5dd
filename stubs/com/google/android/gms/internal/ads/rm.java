// Stand-in for the AdMob SDK (internal collaborator rm): one of the ad service container's parts, tagged by its kind.
package com.google.android.gms.internal.ads;

public final class rm {
    public final int kind;

    public rm(int kind) {
        this.kind = kind;
    }
}
