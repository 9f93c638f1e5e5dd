/*
 * Runnable that hands a stored RolloutsState to a RolloutsListener when run, so the call can be
 * queued and run later. Every taskType value leads to the same accept call.
 */
package app.ads.work;

import listeners.RolloutsListener;

import app.rollout.RolloutsState;

public final class CallbackTask
  implements Runnable
{
  public final RolloutsListener target;
  public final RolloutsState rolloutsState;
  public final int taskType;

  public CallbackTask(RolloutsListener target, RolloutsState rolloutsState, int taskType)
  {
    this.taskType = taskType;
    this.target = target;
    this.rolloutsState = rolloutsState;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0:
        target.accept(rolloutsState);
        break;
      default:
        target.accept(rolloutsState);
    }

  }
}
