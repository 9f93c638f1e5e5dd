// Stand-in for Play services Tasks: Tasks.call, running a callable on an executor into a task (kind 12).
package taskutil;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.measurement.DispatchRunnable;
import tasks.SettableTask;

public final class TaskCalls {
    public static SettableTask call(Callable<?> callable, Executor executor) {
        SettableTask task = new SettableTask();
        // Unlike Play services' Tasks.call, this stub checks neither callable nor executor for
        // null.
        executor.execute(new DispatchRunnable(callable, 12, task));
        return task;
    }
}
