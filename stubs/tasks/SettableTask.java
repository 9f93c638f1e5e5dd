// Stand-in for Play services Tasks: the task a producer completes once with a result, an exception or a cancellation.
package tasks;

public class SettableTask extends Task {
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    @Override
    public boolean isComplete() {
        synchronized (listeners) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (listeners) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public Object getResult() {
        synchronized (listeners) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                // A failed task throws TaskExecutionException here, while Play services throws
                // RuntimeExecutionException; both wrap the failure as the cause.
                throw new TaskExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (listeners) {
            return exception;
        }
    }

    private void finish(Object value, Exception error, boolean cancel) {
        synchronized (listeners) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            canceled = cancel;
        }
        flushIfComplete();
    }

    public void setResult(Object value) {
        finish(value, null, false);
    }

    public void setException(Exception error) {
        if (error == null) {
            throw new NullPointerException("Exception must not be null");
        }
        finish(null, error, false);
    }

    public void setCanceled() {
        finish(null, null, true);
    }
}
