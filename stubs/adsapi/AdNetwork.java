// Stand-in for the AdMob ad network: answers loads on the main thread after a short delay, with no network.
package adsapi;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

import loader.LoadError;

public final class AdNetwork {
    /** How long a load takes before the network answers. */
    public static final long LOAD_DELAY_MS = 300L;
    /** The network's name as an ad's response info reports it. */
    public static final String SOURCE_NAME = "AdMob Network";
    /** What the network pays for one impression, as an estimate (precision 1). */
    public static long impressionMicros = 1000L;
    public static String currencyCode = "USD";

    private AdNetwork() {
    }

    /** Answers loaded for any unit id, failed (invalid request) for a blank one. */
    public static void load(String unitId, Runnable onLoaded, Consumer<LoadError> onFailed) {
        // Answers once the main looper advances 300 ms, not on a network reply.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (unitId == null || unitId.trim().isEmpty()) {
                onFailed.accept(new LoadError(1, "Invalid request: the ad unit id is empty."));
            } else {
                onLoaded.run();
            }
        }, LOAD_DELAY_MS);
    }

    public static AdValue impressionValue() {
        return new AdValue(1, currencyCode, impressionMicros);
    }
}
