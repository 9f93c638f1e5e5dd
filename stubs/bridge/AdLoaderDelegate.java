// Stand-in for the AdMob SDK's AdLoader builder binder: keeps the native listener and options.
package bridge;

import com.google.android.gms.internal.ads.bf;
import com.google.android.gms.internal.ads.tg;

public final class AdLoaderDelegate {
    public tg nativeListener;
    public bf nativeOptions;

    public void addNativeListener(tg listener) {
        this.nativeListener = listener;
    }

    public void setNativeOptions(bf options) {
        this.nativeOptions = options;
    }
}
