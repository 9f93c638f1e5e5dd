// Stand-in for Play services Tasks: the ResultContinuation callback shape.
package tasks;

public interface ResultContinuation {
    SettableTask then(Object result) throws Exception;
}
