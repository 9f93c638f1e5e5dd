// Stand-in for the analytics SDK engine: the default clock; the engine reads System time itself, callers only check the clock is there.
package app.measurement;

public final class Clock {
    public static final Clock INSTANCE = new Clock();
}
