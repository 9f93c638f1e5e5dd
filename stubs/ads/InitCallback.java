// Stand-in for the AdMob SDK (initialization-status listener): marks the SDK initialized.
package ads;

public final class InitCallback {
    public final AdsInitializer initializer;

    public InitCallback(AdsInitializer initializer) {
        this.initializer = initializer;
    }

    public void onInitialized() {
        synchronized (initializer.lock) {
            initializer.isInitializing = false;
            initializer.isInitialized = true;
        }
    }
}
