// Stand-in for Play services Tasks: the SuccessListener callback shape.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
