// Stand-in for Play services Tasks: the CompleteListener callback shape.
package tasks;

public interface CompleteListener {
    void onComplete(Task task);
}
