// Stand-in for Play services Tasks: the FailureListener callback shape.
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
