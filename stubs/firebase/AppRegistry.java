// Stand-in for Firebase (FirebaseApp and its component lookup): the app's component registry, built locally.
package firebase;

import android.content.Context;

import java.util.HashMap;

import analytics.Analytics;
import remoteconfig.RemoteConfigProvider;

public final class AppRegistry {
    private static AppRegistry instance;
    public final Context context;
    private final HashMap<Class<?>, Object> components = new HashMap<>();

    private AppRegistry(Context context) {
        this.context = context;
        components.put(RemoteConfigProvider.class, new RemoteConfigProvider(context));
    }

    /** Once per application: a second call for the same application keeps the registry. Analytics starts with it. */
    public static synchronized AppRegistry initialize(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new AppRegistry(app);
            Analytics.getInstance();
        }
        return instance;
    }

    public static synchronized AppRegistry getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        return (T) components.get(type);
    }
}
