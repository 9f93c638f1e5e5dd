// Stand-in for Google Play services (measurement internals): one audience's filter definition (its id and its filters).
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class vjEgc_2 {
    public final int audienceId;
    public final List<n0_2> filters;

    public vjEgc_2(int audienceId, List<n0_2> filters) {
        this.audienceId = audienceId;
        this.filters = filters;
    }
}
