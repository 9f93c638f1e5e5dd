package app.measurement;

/**
 * A task that always reports itself inactive.
 */
public final class NoOpTask extends BaseTask {
    @Override
    public final boolean isActive() {
        return false;
    }

    public NoOpTask(AppContext2 appContext) {
        super(appContext);
    }
}
