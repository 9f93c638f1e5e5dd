// Stand-in for the analytics SDK engine: DMA consent settings from one source; a lower precedence number is the stronger source.
package app.measurement;

import android.os.Bundle;

public final class ConsentSettings {
    /** Precedence of "nothing stored": every source may replace it. */
    public static final int NONE = 100;
    public final int precedence;
    /** Stored form "precedence:settings". */
    public final String value;

    public ConsentSettings(int precedence, String settings) {
        this.precedence = precedence;
        this.value = precedence + ":" + settings;
    }

    public static ConsentSettings parse(String stored) {
        int colon = stored == null ? -1 : stored.indexOf(':');
        if (colon < 0) {
            return new ConsentSettings(NONE, "");
        }
        try {
            return new ConsentSettings(Integer.parseInt(stored.substring(0, colon)), stored.substring(colon + 1));
        } catch (NumberFormatException e) {
            return new ConsentSettings(NONE, "");
        }
    }

    /** The DMA part of a consent bundle, or null when it has none. */
    public static ConsentSettings fromBundle(Bundle bundle, int precedence) {
        String userData = bundle.getString("ad_user_data");
        String personalization = bundle.getString("ad_personalization");
        if (userData == null && personalization == null) {
            return null;
        }
        return new ConsentSettings(precedence, "ad_user_data=" + userData + ";ad_personalization=" + personalization);
    }
}
