/*
 * LruCache of up to 20 entries keyed by name, whose create() fills a missing entry from FlagCache.
 * A name is loaded only when its u_k8_2 config exists and _ITcFdt() is non-zero. Otherwise the
 * method returns null, and LruCache then caches nothing for that key.
 */
package app.measurement;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.Yd9Bn_2;
import com.google.android.gms.internal.measurement.u_k8_2;

import java.util.LinkedHashMap;

import androidx.collection.LruCache;
import common.Preconditions;

public final class CacheLoader extends LruCache {
    public final FlagCache store;
    public CacheLoader(FlagCache schema) {
        super(20);
        this.store = schema;
    }

    @Override
    public final Object create(Object obj) {
        String str = (String) obj;
        // create() is only reached on a cache miss, and an empty or null key fails here before any
        // FlagCache work happens.
        Preconditions.checkNotEmpty(str);
        FlagCache flagCache = this.store;
        // FlagCache must be initialised before configs is read; otherwise the lookups below could
        // see an empty map.
        flagCache.ensureInitialized();
        Preconditions.checkNotEmpty(str);
        boolean hasConfig = false;
        if (!TextUtils.isEmpty(str)) {
            u_k8_2 config = (u_k8_2) flagCache.configs.getOrDefault(str, null);
            if (config != null) {
                if (config._ITcFdt() != 0) {
                    hasConfig = true;
                }
            }
        }
        if (hasConfig) {
            // When a non-null config is already held for the key it is applied directly; otherwise
            // loadConfig(str) fetches it.
            if (flagCache.configs.containsKey(str) && flagCache.configs.getOrDefault(str, null) != null) {
                flagCache.applyConfig(str, (u_k8_2) flagCache.configs.getOrDefault(str, null));
            } else {
                flagCache.loadConfig(str);
            }
            Yd9Bn_2 result = null;

            LruCache cache = flagCache.cache;
            synchronized (cache) {
                // The result is read from a snapshot of FlagCache's own cache, taken under that
                // cache's lock, so a concurrent put cannot change the map during the lookup.
                result = (Yd9Bn_2) new LinkedHashMap<>(cache.snapshot()).get(str);
            }
            return (result != null) ? result : (Yd9Bn_2) null;
        }
        return (Yd9Bn_2) null;
    }
}
