// Stand-in for Play services Tasks: wraps the failure a task or continuation ended with.
package tasks;

public final class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
