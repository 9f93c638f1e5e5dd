// Stand-in for the AdMob SDK: the init runnable for the background (mode 0) or init (mode 1) executor.
package ads;

import android.content.Context;

public final class InitRunnable implements Runnable {
    public final AdsInitializer initializer;
    public final Context context;
    public final int mode;

    public InitRunnable(AdsInitializer initializer, Context context, int mode) {
        this.initializer = initializer;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void run() {
        initializer.initializeOnCurrentThread(context);
    }
}
