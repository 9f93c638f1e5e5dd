// Stand-in for the AdMob SDK (IMobileAdsSettingManager): keeps the init listener, adapter provider and request configuration.
package ads;

import android.os.RemoteException;

public final class AdsSettingManager {
    public InitCallback initListener;
    public Object provider;
    public RequestConfigurationParcel requestConfiguration;

    public void setInitListener(InitCallback listener) throws RemoteException {
        this.initListener = listener;
    }

    public void setProvider(Object provider) throws RemoteException {
        this.provider = provider;
    }

    public void setRequestConfiguration(RequestConfigurationParcel parcel) throws RemoteException {
        this.requestConfiguration = parcel;
    }

    /** No adapters to start here: the SDK is ready at once. */
    public void initialize() {
        if (initListener != null) {
            initListener.onInitialized();
        }
    }
}
