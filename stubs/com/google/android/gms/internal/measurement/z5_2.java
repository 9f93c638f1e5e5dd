// Stand-in for Google Play services (measurement flags): one group of remote flags, each with its default.
package com.google.android.gms.internal.measurement;

public final class z5_2 implements w5_2 {
    public static final z5_2 INSTANCE = new z5_2();
    public static final RemoteFlag ZfoHr = new RemoteFlag("z5_2.ZfoHr", false);
}
