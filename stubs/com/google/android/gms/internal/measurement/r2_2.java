// Stand-in for Google Play services (measurement flags): holder of the t2_2 flag group, handed out by its supplier.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class r2_2 {
    public static final Supplier<Object> W79oe4l = () -> t2_2.INSTANCE;
}
