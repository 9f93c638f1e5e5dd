package app.state;

/**
 * Whether the last rewarded ad granted its reward; reset before each show.
 */
public final class AdFlags {
    /**
     * A plain static flag, false at process start and lost when the process ends.
     */
    public static boolean adShown;

    private AdFlags() {
    }
}
