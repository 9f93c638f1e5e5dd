// Stand-in for the analytics SDK engine: what a TaskRunner2 acts on (ClockState or ScreenTracker).
package app.measurement;

public interface TaskTarget {
}
