package app.measurement;

/**
 * A task with no setup of its own; initialize() marks it initialised.
 */
public final class NoOpTask extends BaseTask {
    @Override
    public final boolean onInitialize() {
        return false;
    }

    public NoOpTask(AppContext2 appContext) {
        super(appContext);
    }
}
