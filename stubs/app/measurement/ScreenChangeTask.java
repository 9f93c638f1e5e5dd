// Stand-in for the analytics SDK engine: runs a screen change on the worker with the time it happened.
package app.measurement;

public final class ScreenChangeTask implements Runnable {
    public final ScreenTracker tracker;
    public final ScreenInfo updated;
    public final ScreenInfo previous;
    public final long elapsed;
    public final boolean endPrevious;

    public ScreenChangeTask(ScreenTracker tracker, ScreenInfo updated, ScreenInfo previous, long elapsed, boolean endPrevious) {
        this.tracker = tracker;
        this.updated = updated;
        this.previous = previous;
        this.elapsed = elapsed;
        this.endPrevious = endPrevious;
    }

    @Override
    public void run() {
        tracker.onScreenChange(updated, previous, elapsed, endPrevious, null);
    }
}
