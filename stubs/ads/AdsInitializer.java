// Stand-in for the AdMob SDK (MobileAds initialization state): the start is local and reports the SDK ready, no network.
package ads;

import android.content.Context;

import adrequest.RequestSettings;

public final class AdsInitializer {
    private static final AdsInitializer instance = new AdsInitializer();

    public final Object lock = new Object();
    public final Object settingManagerLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public Object settingManager;
    public Object requestConfiguration = new RequestSettings();

    public static AdsInitializer getInstance() {
        return instance;
    }

    public void ensureSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new AdsSettingManager();
        }
    }

    public void initializeOnCurrentThread(Context context) {
        ((AdsSettingManager) settingManager).initialize();
    }
}
