// Stand-in for the analytics SDK engine: one consent state (storage grants) and the source it came from.
package app.measurement;

import android.os.Bundle;

public final class TrackedEvent {
    public final int source;
    /** "granted", "denied" or null when the source did not say. */
    public final String adStorage;
    public final String analyticsStorage;

    public TrackedEvent(int source, String adStorage, String analyticsStorage) {
        this.source = source;
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
    }

    public static TrackedEvent fromBundle(Bundle bundle, int source) {
        return new TrackedEvent(source, bundle.getString("ad_storage"), bundle.getString("analytics_storage"));
    }

    public boolean grantsAnalytics() {
        return !"denied".equals(analyticsStorage);
    }

    public String serialize() {
        return source + ";ad_storage=" + adStorage + ";analytics_storage=" + analyticsStorage;
    }
}
