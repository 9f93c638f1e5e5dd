// Stand-in for Google Play services (measurement flags): one group of remote flags, each with its default.
package com.google.android.gms.internal.measurement;

public final class f3_2 implements c3_2 {
    public static final f3_2 INSTANCE = new f3_2();
    public static final RemoteFlag iq0zwfh = new RemoteFlag("f3_2.iq0zwfh", false);
}
