// Stand-in for Google Play services (measurement flags): holder of the c5_2 flag group, handed out by its supplier.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class a5_2 {
    public static final Supplier<Object> W79oe4l = () -> c5_2.INSTANCE;
}
