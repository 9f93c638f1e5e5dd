// Stand-in for Google Play services (measurement flags): one group of remote flags, each with its default.
package com.google.android.gms.internal.measurement;

public final class i5_2 {
    public static final i5_2 INSTANCE = new i5_2();
    public static final RemoteFlag J_v9I7 = new RemoteFlag("i5_2.J_v9I7", false);
}
