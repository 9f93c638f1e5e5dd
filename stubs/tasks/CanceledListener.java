// Stand-in for Play services Tasks: the CanceledListener callback shape.
package tasks;

public interface CanceledListener {
    void onCanceled();
}
