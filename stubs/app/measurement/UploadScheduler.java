// Stand-in for the measurement service: schedules the next upload through a DelayedRunnable (type 2) on the main looper; one pending post at a time.
package app.measurement;

public final class UploadScheduler {
    public final AppContext2 uploader;
    public final DelayedRunnable poster;

    public UploadScheduler(AppContext2 uploader) {
        this.uploader = uploader;
        this.poster = new DelayedRunnable(this, uploader.host, 2);
    }

    public void schedule() {
        if (poster.lastPostTime == 0L) {
            poster.postDelayed2((Long) FlagRegistry.UPLOAD_DELAY.getValue(null));
        }
    }

    public void cancelPending() {
        poster.cancel();
    }

    public LogSink getLogSink() {
        return uploader.getLogSink();
    }
}
