// Stand-in for Google Play services (measurement flags): one group of remote flags, each with its default.
package com.google.android.gms.internal.measurement;

public final class u2_2 implements v2_2 {
    public static final u2_2 INSTANCE = new u2_2();
    public static final RemoteFlag PORBiy4 = new RemoteFlag("u2_2.PORBiy4", 0L);
    public static final RemoteFlag qarDJX = new RemoteFlag("u2_2.qarDJX", 100L);
    public static final RemoteFlag R5qyTNk = new RemoteFlag("u2_2.R5qyTNk", 0L);
    public static final RemoteFlag PDxynr = new RemoteFlag("u2_2.PDxynr", 0L);
    public static final RemoteFlag noMTM = new RemoteFlag("u2_2.noMTM", 0L);
    public static final RemoteFlag J_v9I7 = new RemoteFlag("u2_2.J_v9I7", 0L);
    public static final RemoteFlag _S2izQ = new RemoteFlag("u2_2._S2izQ", 3600000L);
    public static final RemoteFlag R6mW2 = new RemoteFlag("u2_2.R6mW2", 0L);
    public static final RemoteFlag xdidM2q = new RemoteFlag("u2_2.xdidM2q", 0L);
    public static final RemoteFlag apkMgt = new RemoteFlag("u2_2.apkMgt", 0L);
    public static final RemoteFlag kP1o = new RemoteFlag("u2_2.kP1o", 0L);
    public static final RemoteFlag TDBLp = new RemoteFlag("u2_2.TDBLp", 0L);
    public static final RemoteFlag EMpnUi = new RemoteFlag("u2_2.EMpnUi", 0L);
    public static final RemoteFlag W79oe4l = new RemoteFlag("u2_2.W79oe4l", "");
    public static final RemoteFlag WXJ6 = new RemoteFlag("u2_2.WXJ6", "");
    public static final RemoteFlag iUza4tR = new RemoteFlag("u2_2.iUza4tR", "");
}
