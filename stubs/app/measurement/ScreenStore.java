// Stand-in for the measurement service: its local store of user and conditional properties, per app, kept in memory.
package app.measurement;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ScreenStore extends BaseTask {
    public final HashMap<String, LinkedHashMap<String, UserPropertyParcel>> userProperties = new HashMap<>();
    public final HashMap<String, LinkedHashMap<String, ConditionalProperty>> conditionalProperties = new HashMap<>();

    public ScreenStore(AppContext2 owner) {
        super(owner);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public void putUserProperty(String appId, UserPropertyParcel property) {
        userProperties.computeIfAbsent(appId, k -> new LinkedHashMap<>()).put(property.name, property);
    }

    public void putConditionalProperty(String appId, ConditionalProperty property) {
        conditionalProperties.computeIfAbsent(appId, k -> new LinkedHashMap<>()).put(property.name, property);
    }

    public void clear(String appId) {
        userProperties.remove(appId);
        conditionalProperties.remove(appId);
    }

    /** Drops conditional properties whose time to live has run out. */
    public void prepare() {
        long now = System.currentTimeMillis();
        for (Map<String, ConditionalProperty> properties : conditionalProperties.values()) {
            Iterator<ConditionalProperty> it = properties.values().iterator();
            while (it.hasNext()) {
                ConditionalProperty property = it.next();
                if (property.timeToLive > 0 && property.creationTimestamp + property.timeToLive < now) {
                    it.remove();
                }
            }
        }
    }

    /** The app's user properties of the origin (any when empty) whose name starts with the prefix. */
    public ArrayList<UserPropertyParcel> queryAll(String appId, String origin, String namePrefix) {
        // No cap on the count, unlike the analytics service's database query, which returns at
        // most 1000 user properties and drops the excess.
        ArrayList<UserPropertyParcel> result = new ArrayList<>();
        Map<String, UserPropertyParcel> properties = userProperties.get(appId);
        if (properties != null) {
            for (UserPropertyParcel property : properties.values()) {
                if (matches(property.origin, property.name, origin, namePrefix)) {
                    result.add(property);
                }
            }
        }
        return result;
    }

    /** The app's conditional properties of the origin (any when empty) whose name starts with the prefix. */
    public ArrayList<ConditionalProperty> queryOne(String appId, String origin, String namePrefix) {
        ArrayList<ConditionalProperty> result = new ArrayList<>();
        Map<String, ConditionalProperty> properties = conditionalProperties.get(appId);
        if (properties != null) {
            for (ConditionalProperty property : properties.values()) {
                if (matches(property.origin, property.name, origin, namePrefix)) {
                    result.add(property);
                }
            }
        }
        return result;
    }

    private static boolean matches(String origin, String name, String wantedOrigin, String namePrefix) {
        return (TextUtils.isEmpty(wantedOrigin) || wantedOrigin.equals(origin))
                && (TextUtils.isEmpty(namePrefix) || (name != null && name.startsWith(namePrefix)));
    }
}
