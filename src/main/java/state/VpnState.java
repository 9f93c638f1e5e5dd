package state;

/**
 * The one pending/current connect action: set by the auto-connect mark, the server list, the
 * CONNECT broadcast and the switch; reset to BLANK by the result screen.
 */
public final class VpnState {
    /**
     * A fresh process starts with BLANK, so no toggle is pending.
     */
    public static ConnectionStatus status = ConnectionStatus.BLANK;
    /** PendingIntent request-code counter shared by the app and the receiver. */
    public static int requestCode;
    /** A pending interstitial show; the show path clears it. */
    public static boolean showPending;

    private VpnState() {
    }
}
