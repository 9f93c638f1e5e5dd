// Stand-in for Play services Tasks: a complete listener queued on a task, called on its executor.
package tasks;

import java.util.concurrent.Executor;

public final class CompleteListenerEntry extends ListenerDispatch {
    public CompleteListenerEntry(Executor executor, CompleteListener listener) {
        super(executor, listener, 8);
    }
}
