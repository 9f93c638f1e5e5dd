// Stand-in for Google Play services (measurement flags): one group of remote flags, each with its default.
package com.google.android.gms.internal.measurement;

public final class r3_2 implements o3 {
    public static final r3_2 INSTANCE = new r3_2();
    public static final RemoteFlag J_v9I7 = new RemoteFlag("r3_2.J_v9I7", false);
}
