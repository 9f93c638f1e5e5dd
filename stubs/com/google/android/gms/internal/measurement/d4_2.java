// Stand-in for Google Play services (measurement flags): one group of remote flags, each with its default.
package com.google.android.gms.internal.measurement;

public final class d4_2 implements a4_2 {
    public static final d4_2 INSTANCE = new d4_2();
    public static final RemoteFlag ZfoHr = new RemoteFlag("d4_2.ZfoHr", false);
}
