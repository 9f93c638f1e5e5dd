// Stand-in for the Facebook SDK (FacebookSdk.setApplicationId/setClientToken/sdkInitialize): checks both ids and marks the SDK initialized.
package app.ads;

import android.app.Application;

public final class AdsLoader {
    public static String applicationId;
    public static String clientToken;
    public static boolean initialized;

    private AdsLoader() {
    }

    public static synchronized void initialize(Application application) {
        if (applicationId == null || applicationId.isEmpty()) {
            throw new IllegalStateException("A valid Facebook app id must be set before initializing the SDK.");
        }
        if (clientToken == null || clientToken.isEmpty()) {
            throw new IllegalStateException("A Facebook client token must be set before initializing the SDK.");
        }
        initialized = true;
    }
}
