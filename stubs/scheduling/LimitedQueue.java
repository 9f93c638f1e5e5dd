// Stand-in for kotlinx-coroutines' LimitedDispatcher: at most `parallelism` workers drain one task queue.
package scheduling;

import java.util.ArrayDeque;

import app.measurement.DispatchRunnable;

public final class LimitedQueue {
    public final QueueDispatcher dispatcher;
    public final int parallelism;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private int runningWorkers;

    public LimitedQueue(QueueDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    public void submit(Runnable task) {
        synchronized (tasks) {
            if (runningWorkers >= parallelism) {
                tasks.add(task);
                return;
            }
            runningWorkers++;
        }
        dispatcher.dispatch(this, new DispatchRunnable(this, -1, task));
    }

    /** The next task, or null; a worker that gets null stops, so it no longer counts. */
    public Runnable pollTask() {
        synchronized (tasks) {
            Runnable next = tasks.poll();
            if (next == null) {
                runningWorkers--;
            }
            return next;
        }
    }
}
