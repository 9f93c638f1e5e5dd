// Stand-in for the analytics SDK engine: a multiplexed runnable; kind 24 closes the engagement span a paused activity hands over.
package app.measurement;

public final class EngagementEndTask implements Runnable {
    public final int kind;
    public final Object target;

    public EngagementEndTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        DelayedCallbackTask task = (DelayedCallbackTask) target;
        AppMainHost host = (AppMainHost) task.holder.host;
        host.checkThread();
        // The engagement from the resume mark to the pause is reported; the hourly report stops.
        host.requestState.nV3f4n(task.endTime, false, false);
        host.requestState.zkeJerw.cancel();
    }
}
