// Stand-in for the analytics SDK engine: event-parameter utilities: screen keys, engagement time, new screen ids and parameter sanitising.
package app.measurement;

import android.os.Bundle;

import java.util.List;

public final class ScreenBundleHelper {
    /** Puts the screen's _sn/_sc/_si keys, replacing ones already there only when overwrite is set. */
    public static void putScreenInfo(ScreenInfo screen, Bundle params, boolean overwrite) {
        if (screen != null && (overwrite || !params.containsKey("_sc"))) {
            if (screen.name != null) {
                params.putString("_sn", screen.name);
            } else {
                params.remove("_sn");
            }
            if (screen.className != null) {
                params.putString("_sc", screen.className);
            } else {
                params.remove("_sc");
            }
            params.putLong("_si", screen.entryId);
        } else if (screen == null && overwrite) {
            params.remove("_sn");
            params.remove("_sc");
            params.remove("_si");
        }
    }

    /** Adds elapsed milliseconds to the _et (engagement time) already in params. */
    public void addElapsed(Bundle params, long elapsed) {
        params.putLong("_et", params.getLong("_et") + elapsed);
    }

    /** Wall-clock time, which also serves as a new screen's id. */
    public long now() {
        return System.currentTimeMillis();
    }

    /** A copy of params with only the value types an event may carry (text, numbers, booleans); allowed names limit the keys when given. */
    public Bundle sanitizeParams(String eventName, Bundle params, List allowed, boolean keepInternal) {
        if (params == null) {
            return null;
        }
        Bundle out = new Bundle();
        for (String key : params.keySet()) {
            Object value = params.get(key);
            boolean allowedName = allowed == null ? keepInternal || !key.startsWith("_") : allowed.contains(key);
            if (allowedName && (value instanceof String || value instanceof Long || value instanceof Integer
                    || value instanceof Double || value instanceof Float || value instanceof Boolean)) {
                out.putAll(single(key, value));
            }
        }
        return out;
    }

    private static Bundle single(String key, Object value) {
        Bundle one = new Bundle();
        if (value instanceof String) {
            one.putString(key, (String) value);
        } else if (value instanceof Double || value instanceof Float) {
            one.putDouble(key, ((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            one.putLong(key, (Boolean) value ? 1L : 0L);
        } else {
            one.putLong(key, ((Number) value).longValue());
        }
        return one;
    }
}
