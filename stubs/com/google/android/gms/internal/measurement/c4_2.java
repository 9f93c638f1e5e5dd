// Stand-in for Google Play services (measurement flags): holder of the e4_2 flag group, handed out by its supplier.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class c4_2 {
    public static final Supplier<Object> W79oe4l = () -> e4_2.INSTANCE;
}
