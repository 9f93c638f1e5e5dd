// Stand-in for the analytics SDK engine: foreground-time bookkeeping: a mark set on resume, time added up to each later reading.
package app.measurement;

public final class ClockState implements TaskTarget {
    /** elapsedRealtime of the running mark; 0 while not started. */
    public long startedAt;
    public long foregroundMillis;

    public synchronized void start(long elapsed) {
        startedAt = elapsed;
    }

    /** Adds the time since the mark and moves the mark to the reading. */
    public synchronized void setElapsed(long elapsed) {
        if (startedAt != 0L && elapsed > startedAt) {
            foregroundMillis += elapsed - startedAt;
            startedAt = elapsed;
        }
    }

    public synchronized void setLastTimestamp(long elapsed) {
        setElapsed(elapsed);
    }
}
