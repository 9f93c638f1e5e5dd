// Stand-in for Google Play services (measurement flags): one group of remote flags, each with its default.
package com.google.android.gms.internal.measurement;

public final class e4_2 implements f4_2 {
    public static final e4_2 INSTANCE = new e4_2();
    public static final RemoteFlag ZfoHr = new RemoteFlag("e4_2.ZfoHr", false);
}
