// Stand-in for Play services Tasks: one queued listener (kinds 8 complete, 9 failure, 10 success, CANCELED) or an on-success continuation (kind 11), run on its executor.
package tasks;

import java.util.concurrent.Executor;

public class ListenerDispatch implements CompleteListener, SuccessListener, FailureListener, CanceledListener {
    static final int CANCELED = -1;
    public final Executor executor;
    public final int kind;
    /** Lock for kinds 8-10 and CANCELED; the ResultContinuation for kind 11. */
    public final Object delegate;
    public Object listener;
    /** Result of a kind 11 continuation. */
    public final SettableTask resultTask = new SettableTask();

    public ListenerDispatch(Executor executor, Object listener, int kind) {
        this.executor = executor;
        this.kind = kind;
        if (kind == 11) {
            this.delegate = listener;
        } else {
            this.delegate = new Object();
            this.listener = listener;
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 8:
                Task.post(executor, this, 8, task);
                return;
            case 9:
                if (!task.isSuccessful() && !task.isCanceled()) {
                    Task.post(executor, this, 9, task);
                }
                return;
            case 10:
                if (task.isSuccessful()) {
                    Task.post(executor, this, 10, task);
                }
                return;
            case 11:
                if (task.isSuccessful()) {
                    Task.post(executor, this, 11, task);
                } else if (task.isCanceled()) {
                    onCanceled();
                } else {
                    onFailure(task.getException());
                }
                return;
            default:
                if (task.isCanceled()) {
                    executor.execute(() -> {
                        synchronized (delegate) {
                            if (listener != null) {
                                ((CanceledListener) listener).onCanceled();
                            }
                        }
                    });
                }
        }
    }

    // Kind 11 follows the task its continuation returned with these three.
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
