// Stand-in for kotlinx-coroutines' dispatcher as LimitedDispatcher uses it: runs workers on an executor.
package scheduling;

import java.util.concurrent.Executor;

public final class QueueDispatcher {
    public final Executor executor;
    public final boolean inline;

    public QueueDispatcher(Executor executor, boolean inline) {
        this.executor = executor;
        this.inline = inline;
    }

    /** An inline dispatcher never needs a hand-back; an executor-backed one does. */
    public boolean needsDispatch() {
        return !inline;
    }

    public void dispatch(LimitedQueue queue, Runnable worker) {
        executor.execute(worker);
    }
}
