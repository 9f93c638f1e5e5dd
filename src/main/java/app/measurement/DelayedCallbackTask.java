/*
 * Runs as a Runnable that hands its holder's host a follow-up job. Instead of doing the work
 * itself, it wraps itself, with both timestamps, in an EngagementEndTask and submits that to the
 * host's task runner.
 */
package app.measurement;

import app.common.HostHolder;

public final class DelayedCallbackTask implements Runnable {

    public final HostHolder holder;
    public final long startTime;
    public final long endTime;

    public DelayedCallbackTask(HostHolder holder, long startTime, long endTime) {
        this.holder = holder;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * The cast needs holder.host to be an AppMainHost, or run throws ClassCastException before
     * anything is submitted.
     */
    @Override
    public final void run() {
        ((AppMainHost) this.holder.host).getTaskRunner().execute(new EngagementEndTask(24, this));
    }
}
