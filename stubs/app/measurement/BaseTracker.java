// Stand-in for the analytics SDK engine: base of the engine's app-side parts: set up once, with the engine's shared services.
package app.measurement;

import android.content.Context;

public abstract class BaseTracker {
    public final MeasurementHost host;
    public volatile boolean initialized;

    public BaseTracker(MeasurementHost host) {
        this.host = host;
    }

    /** True when the part marks itself initialised later; false lets initialize() do it. */
    public abstract boolean onInitialize();

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!onInitialize()) {
            initialized = true;
        }
    }

    public final void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void ensureStarted() {
        if (!host.started) {
            throw new IllegalStateException("Measurement engine not started");
        }
    }

    /** Engine state is only touched on its worker thread. */
    public final void checkThread() {
        host.appContext.ensureReady();
    }

    public final Clock clock() {
        return Clock.INSTANCE;
    }

    public final Context getContext() {
        return host.context;
    }

    public final LogSink getLogSink() {
        return host.logSink;
    }

    public final AppContext getTaskRunner() {
        return host.appContext;
    }

    public final MeasurementConfig getConfig() {
        return host.config;
    }

    public final AppMainHost getSessionState() {
        return host.appMainHost;
    }

    public final ScreenBundleHelper getTimeSource() {
        return host.eventUtils;
    }

    public final EventController getEvents() {
        return host.eventController;
    }

    public final TaskExecutor getExecutor() {
        return host.taskExecutor;
    }
}
