// Stand-in for Google Play services (measurement flags): one group of remote flags, each with its default.
package com.google.android.gms.internal.measurement;

public final class n5_2 implements k5_2 {
    public static final n5_2 INSTANCE = new n5_2();
    public static final RemoteFlag ZfoHr = new RemoteFlag("n5_2.ZfoHr", false);
}
