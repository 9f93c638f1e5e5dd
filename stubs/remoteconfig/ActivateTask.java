// Stand-in for Firebase Remote Config: the activate() step after a successful fetch.
package remoteconfig;

import tasks.ResultContinuation;
import tasks.SettableTask;

public final class ActivateTask implements ResultContinuation {
    public final RemoteConfig config;

    public ActivateTask(RemoteConfig config) {
        this.config = config;
    }

    @Override
    public SettableTask then(Object fetchResult) {
        SettableTask task = new SettableTask();
        task.setResult(config.activate());
        return task;
    }
}
