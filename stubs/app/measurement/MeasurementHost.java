// Stand-in for the analytics SDK engine: the engine root; one per application, created on first use, creating and starting its parts.
package app.measurement;

import android.app.Application;
import android.content.Context;

public final class MeasurementHost implements AppHost {
    private static volatile MeasurementHost instance;

    public final Context context;
    public final LogSink logSink = new LogSink();
    public final AppContext appContext;
    public final MeasurementConfig config;
    public final PreferenceStore preferenceStore;
    public final ClockState clockState = new ClockState();
    public final ScreenBundleHelper eventUtils = new ScreenBundleHelper();
    public final TaskExecutor taskExecutor;
    public final EventController eventController;
    public final ScreenTracker screenTracker;
    public final AppMainHost appMainHost;
    public final ScreenLifecycleCallbacks lifecycleCallbacks;
    /** The in-process measurement service's engine, created when the client first connects. */
    public AppContext2 service;
    public volatile boolean started;

    private MeasurementHost(Context context) {
        this.context = context;
        appContext = new AppContext(this);
        config = new MeasurementConfig(this);
        preferenceStore = new PreferenceStore(this);
        taskExecutor = new TaskExecutor(this);
        eventController = new EventController(this);
        screenTracker = new ScreenTracker(this);
        appMainHost = new AppMainHost(this);
        lifecycleCallbacks = new ScreenLifecycleCallbacks(this);
    }

    /** The engine of the given context's application; a new application gets a new engine. */
    public static MeasurementHost getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        MeasurementHost host = instance;
        if (host == null || host.context != app) {
            synchronized (MeasurementHost.class) {
                host = instance;
                if (host == null || host.context != app) {
                    host = new MeasurementHost(app);
                    host.start();
                    instance = host;
                }
            }
        }
        return host;
    }

    private void start() {
        for (BaseTracker part : new BaseTracker[] {config.configStore, preferenceStore, taskExecutor, eventController, screenTracker, appMainHost}) {
            part.initialize();
        }
        // Flags may be looked up from here on; before, they give their defaults.
        utils.Preconditions.instance = this;
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        started = true;
        appContext.post(taskExecutor::connect);
    }

    /** Collection is on unless the app's manifest turns it off. */
    public boolean isEnabled() {
        // Only the manifest is read here. In Firebase Analytics, a value set at runtime with
        // setAnalyticsCollectionEnabled is stored across app runs and overrides the manifest
        // entry; nothing here does that.
        return config.metaBoolean("firebase_analytics_collection_enabled", true);
    }

    public ClockState getClockState() {
        return clockState;
    }

    /** The one check that an engine part exists and, for parts with a setup, ran it. */
    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if ((component instanceof BaseTracker && !((BaseTracker) component).initialized)
                || (component instanceof BaseTask && !((BaseTask) component).initialized)) {
            throw new IllegalStateException("Component not initialized: " + component.getClass().getSimpleName());
        }
    }

    public static void ensureInitialized(AppContext appContext) {
        checkComponent(appContext);
    }

    @Override
    public Clock getClock() {
        return Clock.INSTANCE;
    }

    @Override
    public LogSink getLogSink() {
        return logSink;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
