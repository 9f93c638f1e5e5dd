// Stand-in for Google Play services (measurement flags): one group of remote flags, each with its default.
package com.google.android.gms.internal.measurement;

public final class t2_2 implements q2_2 {
    public static final t2_2 INSTANCE = new t2_2();
    public static final RemoteFlag ZfoHr = new RemoteFlag("t2_2.ZfoHr", false);
}
