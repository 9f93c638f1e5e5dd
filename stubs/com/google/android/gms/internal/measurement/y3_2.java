// Stand-in for Google Play services (measurement flags): one group of remote flags, each with its default.
package com.google.android.gms.internal.measurement;

public final class y3_2 implements z3_2 {
    public static final y3_2 INSTANCE = new y3_2();
    public static final RemoteFlag J_v9I7 = new RemoteFlag("y3_2.J_v9I7", false);
}
