// Stand-in for Google Play services (measurement flags): one group of remote flags, each with its default.
package com.google.android.gms.internal.measurement;

public final class c5_2 {
    public static final c5_2 INSTANCE = new c5_2();
    public static final RemoteFlag ZfoHr = new RemoteFlag("c5_2.ZfoHr", false);
}
