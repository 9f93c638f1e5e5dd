// Stand-in for Google Play services (measurement flags): holder of the r3_2 flag group, handed out by its supplier.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class p3_2 {
    public static final Supplier<Object> W79oe4l = () -> r3_2.INSTANCE;

    /** Compiled-in feature check that precedes reading this group's flag; the feature is built in. */
    public static boolean ZfoHr() {
        return true;
    }
}
