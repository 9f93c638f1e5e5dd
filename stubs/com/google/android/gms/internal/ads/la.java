// Stand-in for the AdMob SDK (internal collaborator la): a holder of two counters the ad service container starts at zero.
package com.google.android.gms.internal.ads;

public final class la {
    public final int first;
    public final int second;

    public la(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
