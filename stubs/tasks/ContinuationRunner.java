// Stand-in for Play services Tasks: runs a continuation (kind 6 continueWith, kind 7 continueWithTask) when its source completes.
package tasks;

import java.util.concurrent.Executor;

public final class ContinuationRunner implements CompleteListener, SuccessListener, FailureListener, CanceledListener {
    public final Executor executor;
    public final Continuation continuation;
    public final int kind;
    public final SettableTask resultTask = new SettableTask();

    public ContinuationRunner(Executor executor, Continuation continuation, int kind) {
        this.executor = executor;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        Task.post(executor, this, kind, task);
    }

    // Kind 7 follows the task its continuation returned with these three.
    @Override
    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        resultTask.setException(exception);
    }

    @Override
    public void onCanceled() {
        resultTask.setCanceled();
    }
}
