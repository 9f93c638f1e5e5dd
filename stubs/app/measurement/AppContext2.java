// Stand-in for the measurement service: its storage and upload engine; keeps what it is given and sends nothing. Work arriving before setup waits in pendingTasks.
package app.measurement;

import java.util.ArrayList;
import java.util.List;

public final class AppContext2 {
    public final MeasurementHost host;
    public final ClientStore clientStore;
    public final EventSink eventSink;
    public final NetworkHelper networkHelper;
    public final UploadScheduler uploadScheduler;
    private final SinkBinding sinkBinding = new SinkBinding();
    public ScreenStore screenStore;
    public UploadDelegate uploadDelegate;
    public UploadSettings uploadSettings;
    public FilterHolder filterHolder;
    public UploadStore uploadStore;
    public UploadProcessor uploadProcessor;
    public UploadCoordinator uploadCoordinator;
    public List pendingTasks;
    public int initializedComponents;
    public int expectedComponents;
    public boolean ready;
    public String screenKey;
    public ScreenInfo screenInfo;

    public AppContext2(MeasurementHost host) {
        this.host = host;
        clientStore = new ClientStore(this);
        eventSink = new EventSink(this);
        networkHelper = new NetworkHelper(this);
        networkHelper.initialize();
        uploadScheduler = new UploadScheduler(this);
        // The rest is built and set up on the worker.
        host.appContext.post(new DispatchRunnable(this, 5, null));
    }

    public static void checkComponent(Object component) {
        MeasurementHost.checkComponent(component);
    }

    public AppContext getScheduler() {
        return host.appContext;
    }

    public SinkBinding getSinkBinding() {
        return sinkBinding;
    }

    public LogSink getLogSink() {
        return host.logSink;
    }

    public Clock getClock() {
        return Clock.INSTANCE;
    }

    public void ensureInitialized() {
        if (!ready) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    /** Queues work through DispatchRunnable kind 3, which runs it once the engine is ready. */
    public void enqueue(Runnable task) {
        getScheduler().post(new DispatchRunnable(this, task));
    }

    public void runPendingTasks() {
        getScheduler().ensureReady();
        if (!ready || pendingTasks == null) {
            return;
        }
        List tasks = new ArrayList(pendingTasks);
        pendingTasks.clear();
        for (Object task : tasks) {
            ((Runnable) task).run();
        }
    }

    /** Runs the work that waited for setup and schedules an upload of any stored events. */
    public void start() {
        runPendingTasks();
        if (!uploadStore.events.isEmpty()) {
            uploadScheduler.schedule();
        }
    }

    public void startUpload() {
        getScheduler().ensureReady();
        uploadCoordinator.upload();
    }
}
