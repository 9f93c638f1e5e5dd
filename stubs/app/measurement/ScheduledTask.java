// Stand-in for the analytics SDK engine: multiplexed runnable; 23 moves a DelayedPoster's due post to the worker, 18 hands AppMainHost's callback to the worker.
package app.measurement;

public final class ScheduledTask implements Runnable {
    public final int kind;
    public final Object target;
    public final AppHost host;

    public ScheduledTask(DelayedPoster poster, int kind, AppHost host) {
        this.kind = kind;
        this.target = poster;
        this.host = host;
    }

    public ScheduledTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.host = null;
    }

    @Override
    public void run() {
        if (kind == 23) {
            DelayedPoster poster = (DelayedPoster) target;
            ((MeasurementHost) host).appContext.post(() -> {
                // A post canceled after it was handed over has lastPostTime 0 and does not run.
                if (poster.lastPostTime != 0L) {
                    poster.lastPostTime = 0L;
                    poster.runTask();
                }
            });
            return;
        }
        AppMainHost appMainHost = (AppMainHost) target;
        appMainHost.getTaskRunner().post(appMainHost.dispatcher);
    }
}
