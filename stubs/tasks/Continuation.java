// Stand-in for Play services Tasks: the Continuation callback shape.
package tasks;

public interface Continuation {
    Object apply(Task task) throws Exception;
}
