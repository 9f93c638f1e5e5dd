// Stand-in for the AdMob SDK (LoadAdError): why a load failed.
package loader;

import adsapi.AdError;

public final class LoadError extends AdError {
    public LoadError(int code, String message) {
        super(code, message);
    }
}
