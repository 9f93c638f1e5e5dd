// Stand-in for Firebase Remote Config: the success step (kind 23) that turns a fetch response into a null result.
package lambdas;

import tasks.ResultContinuation;
import tasks.SettableTask;

public final class TaskLambda implements ResultContinuation {
    public final int kind;

    public TaskLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public SettableTask then(Object fetchResponse) {
        SettableTask task = new SettableTask();
        task.setResult(null);
        return task;
    }
}
