// Stand-in for the Facebook SDK's implicit-purchase-logging check: it needs server app settings, never fetched here.
package purchase;

public final class PurchaseSettings {
    /** Set from the fetched app settings; this stand-in fetches none. */
    public static boolean implicitPurchaseLogging;

    private PurchaseSettings() {
    }

    public static boolean isAutoLoggingEnabled() {
        return implicitPurchaseLogging;
    }
}
