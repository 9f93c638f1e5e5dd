// Stand-in for the analytics SDK engine: thread checks.
package app.measurement;

import android.os.Looper;

public final class ThreadUtils {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
