// Stand-in for the AdMob SDK (flag store): flag values from the SDK's local flag preferences, else each flag's default.
package ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.internal.ads.ce;

public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();
    public final FlagReader flagReader = new FlagReader();
    private final HashMap<String, Object> values = new HashMap<>();

    public synchronized void load(Context context) {
        values.clear();
        Map<String, ?> stored = context.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE).getAll();
        values.putAll(stored);
    }

    public final class FlagReader {
        public Object read(ce flag) {
            synchronized (AdsFlags.this) {
                Object value = values.get(flag.key);
                return value != null ? value : flag.defaultValue;
            }
        }
    }
}
