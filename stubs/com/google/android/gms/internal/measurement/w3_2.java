// Stand-in for Google Play services (measurement flags): holder of the y3_2 flag group, handed out by its supplier.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class w3_2 {
    public static final Supplier<Object> W79oe4l = () -> y3_2.INSTANCE;
}
