// Stand-in for the analytics SDK engine: foreground-time bookkeeping: a mark set on resume, moved to each later reading.
package app.measurement;

public final class ClockState implements TaskTarget {
    /** elapsedRealtime of the running mark; 0 while not started. */
    public long startedAt;

    public synchronized void start(long elapsed) {
        startedAt = elapsed;
    }

    /** Moves the mark to the reading. */
    public synchronized void setElapsed(long elapsed) {
        if (startedAt != 0L && elapsed > startedAt) {
            startedAt = elapsed;
        }
    }

    public synchronized void setLastTimestamp(long elapsed) {
        setElapsed(elapsed);
    }
}
