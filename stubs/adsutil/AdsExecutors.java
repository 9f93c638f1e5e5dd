// Stand-in for the AdMob SDK's executors: a background executor and a single init executor.
package adsutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final ExecutorService bgExecutor = Executors.newCachedThreadPool(r -> daemon(r, "ads-bg"));
    public static final ExecutorService initExecutor = Executors.newSingleThreadExecutor(r -> daemon(r, "ads-init"));

    private AdsExecutors() {
    }

    private static Thread daemon(Runnable r, String name) {
        Thread thread = new Thread(r, name);
        thread.setDaemon(true);
        return thread;
    }
}
