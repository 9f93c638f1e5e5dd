// Stand-in for Google Play services (measurement flags): holder of the d4_2 flag group, handed out by its supplier.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class b4_2 {
    public static final Supplier<Object> W79oe4l = () -> d4_2.INSTANCE;
}
