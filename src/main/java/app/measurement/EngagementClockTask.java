/*
 * Runnable that applies a captured elapsed-time value to a target on whichever thread runs it,
 * with kind choosing the action.
 */
package app.measurement;

public final class EngagementClockTask implements Runnable {
   public final long time;
   public final TaskTarget target;
   public final int kind;

   public EngagementClockTask(TaskTarget target, long time, int kind) {
      this.kind = kind;
      this.time = time;
      this.target = target;
   }

   @Override
   public final void run() {
      long elapsed = this.time;
      // Kind 0 needs a ClockState target and starts it. Any other kind needs a ScreenTracker: it
      // sets the host clock's elapsed time and clears the current screen. A mismatched target
      // throws ClassCastException.
      switch(this.kind) {
         case 0:
            ClockState clockState = (ClockState)this.target;
            clockState.start(elapsed);
            break;
         default:
            ScreenTracker tracker = (ScreenTracker)this.target;
            ((MeasurementHost)tracker.host).getClockState().setElapsed(elapsed);
            tracker.currentScreen = null;
      }
   }
}
