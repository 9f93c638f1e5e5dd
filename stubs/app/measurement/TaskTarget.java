// Stand-in for the analytics SDK engine: what a EngagementClockTask acts on (ClockState or ScreenTracker).
package app.measurement;

public interface TaskTarget {
}
