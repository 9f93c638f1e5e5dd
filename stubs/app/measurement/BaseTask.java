// Stand-in for the measurement service: base of the service engine's parts; each counts itself expected when built and initialised when set up.
package app.measurement;

public abstract class BaseTask extends ComponentAwareBase {
    public boolean initialized;

    public BaseTask(AppContext2 owner) {
        super(owner);
        owner.expectedComponents++;
    }

    /** True when the part marks itself initialised later; false lets initialize() do it. */
    public abstract boolean onInitialize();

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!onInitialize()) {
            owner.initializedComponents++;
            initialized = true;
        }
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
