// Stand-in for Play services Tasks: an asynchronous result whose listeners and continuations really chain.
package tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import app.measurement.DispatchRunnable;

public abstract class Task {
    /** Completion entries waiting for this task; run once, when it completes. */
    public final ArrayList<CompleteListener> listeners = new ArrayList<>();

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract Object getResult();

    public abstract Exception getException();

    /** Runs every queued entry when the task is complete; a pending task keeps them queued. */
    public final void flushIfComplete() {
        ArrayList<CompleteListener> ready;
        synchronized (listeners) {
            if (!isComplete()) {
                return;
            }
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompleteListener entry : ready) {
            entry.onComplete(this);
        }
    }

    private Task add(CompleteListener entry) {
        synchronized (listeners) {
            listeners.add(entry);
        }
        flushIfComplete();
        return this;
    }

    public final Task addSuccessListener(Executor executor, SuccessListener listener) {
        return add(new ListenerDispatch(executor, listener, 10));
    }

    public final Task addFailureListener(Executor executor, FailureListener listener) {
        return add(new ListenerDispatch(executor, listener, 9));
    }

    public final Task addCanceledListener(Executor executor, CanceledListener listener) {
        return add(new ListenerDispatch(executor, listener, ListenerDispatch.CANCELED));
    }

    public final Task addCompleteListener(Executor executor, CompleteListener listener) {
        return add(new CompleteListenerEntry(executor, listener));
    }

    /** The continuation's value becomes the result; a canceled source cancels the result. */
    public final Task continueWith(Executor executor, Continuation continuation) {
        ContinuationRunner runner = new ContinuationRunner(executor, continuation, 6);
        add(runner);
        return runner.resultTask;
    }

    /** The continuation returns a task whose outcome becomes the result. */
    public final Task continueWithTask(Executor executor, Continuation continuation) {
        ContinuationRunner runner = new ContinuationRunner(executor, continuation, 7);
        add(runner);
        return runner.resultTask;
    }

    /** Runs only after success; failure and cancellation pass straight to the result. */
    public final Task thenOnSuccess(Executor executor, ResultContinuation continuation) {
        ListenerDispatch dispatch = new ListenerDispatch(executor, continuation, 11);
        add(dispatch);
        return dispatch.resultTask;
    }

    static void post(Executor executor, Object target, int kind, Task task) {
        executor.execute(new DispatchRunnable(target, kind, task));
    }
}
