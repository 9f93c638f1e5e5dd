// Stand-in for Google Play services (measurement flags): one group of remote flags, each with its default.
package com.google.android.gms.internal.measurement;

public final class w4_2 implements x4_2 {
    public static final w4_2 INSTANCE = new w4_2();
    public static final RemoteFlag _FHB = new RemoteFlag("w4_2._FHB", false);
    public static final RemoteFlag h4m0d = new RemoteFlag("w4_2.h4m0d", false);
    public static final RemoteFlag ZfoHr = new RemoteFlag("w4_2.ZfoHr", false);
}
