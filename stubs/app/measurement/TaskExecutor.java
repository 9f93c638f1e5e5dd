// Stand-in for the analytics SDK engine: the client of the measurement service; work waits in a queue until the (in-process) service is connected.
package app.measurement;

import android.content.ComponentName;
import android.os.RemoteException;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskExecutor extends BaseTracker {
    public MeasurementService service;
    public MeasurementServiceConnection connection;
    public final ArrayList<Runnable> pending = new ArrayList<>();
    public long lastUsed;

    public TaskExecutor(MeasurementHost host) {
        super(host);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    /** Connects to the service; the stand-in service runs in this process, so its binder is handed over directly. */
    public void connect() {
        checkThread();
        if (service != null || connection != null) {
            return;
        }
        if (host.service == null) {
            host.service = new AppContext2(host);
        }
        connection = new MeasurementServiceConnection(this);
        // onServiceConnected is called here on the calling thread with no bindService; Android
        // calls it itself, on the main thread, after bindService connects.
        connection.onServiceConnected(new ComponentName(getContext(), "com.google.android.gms.measurement.AppMeasurementService"),
                new MeasurementContext(host.service));
    }

    public void reconnect() {
        checkThread();
        connection = null;
        connect();
    }

    /** Runs now when connected; otherwise queues and connects. */
    public void submit(Runnable task) {
        checkThread();
        if (service != null) {
            task.run();
            return;
        }
        pending.add(task);
        connect();
    }

    public void onConnected(MeasurementService connected) {
        checkThread();
        service = connected;
        ArrayList<Runnable> queued = new ArrayList<>(pending);
        pending.clear();
        for (Runnable task : queued) {
            task.run();
        }
    }

    public void onServiceUsed() {
        lastUsed = SystemClock.elapsedRealtime();
    }

    public void complete() {
        onServiceUsed();
    }

    public void setUserProperty(MeasurementService target, UserPropertyParcel property, ServiceCallback callback) {
        target.setConsent(property, callback);
    }

    public void logEvent(SessionInfo event) {
        submit(() -> {
            service.uploadBatch(event, host.eventController.appMetadata());
            onServiceUsed();
        });
    }

    /** Sends the current app metadata (consent, DMA settings); uploadNow also asks for an upload. */
    public void update(boolean uploadNow) {
        submit(() -> {
            ServiceCallback metadata = host.eventController.appMetadata();
            service.initialize(metadata);
            if (uploadNow) {
                service.sendMeasurementBatch(metadata);
            }
            onServiceUsed();
        });
    }

    /** Clears the service's data for this app; the reference gets the new app instance id. */
    public void reset(AtomicReference reference) {
        submit(() -> {
            ServiceCallback metadata = host.eventController.appMetadata();
            service.resetData(metadata);
            try {
                reference.set(service.getAppInstanceId(metadata).id);
            } catch (RemoteException e) {
                getLogSink().error.logWithArg(e, "Failed to get app instance id");
            }
            onServiceUsed();
        });
    }
}
