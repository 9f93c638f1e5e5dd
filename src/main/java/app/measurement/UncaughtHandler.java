/*
 * Sends any uncaught throwable, with the stored tag, to the owner's error log; the method is
 * synchronized, so failures on several threads are logged one at a time.
 */
package app.measurement;

public final class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    public final String tag;
    public final AppContext owner;

    public UncaughtHandler(AppContext owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        this.owner.getLogSink().error.logWithArg(throwable, this.tag);
    }
}
