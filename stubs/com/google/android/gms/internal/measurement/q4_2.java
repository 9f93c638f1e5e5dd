// Stand-in for Google Play services (measurement flags): one group of remote flags, each with its default.
package com.google.android.gms.internal.measurement;

public final class q4_2 implements r4_2 {
    public static final q4_2 INSTANCE = new q4_2();
    public static final RemoteFlag ZfoHr = new RemoteFlag("q4_2.ZfoHr", false);
    public static final RemoteFlag J_v9I7 = new RemoteFlag("q4_2.J_v9I7", 0.0);
}
