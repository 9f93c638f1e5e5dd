// Stand-in for the analytics SDK's background service and job service: their callbacks run an upload on the worker.
package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

public final class MeasurementJobCallbacks implements JobServiceCallbacks {
    public static final String ACTION_UPLOAD = "com.google.android.gms.measurement.UPLOAD";
    public final MeasurementHost host;
    /** Start ids whose work finished, so the service may stop for them. */
    public final Set<Integer> finished = new HashSet<>();

    public MeasurementJobCallbacks(MeasurementHost host) {
        this.host = host;
    }

    @Override
    public void startJob(JobParameters jobParameters) {
        host.appContext.post(this::upload);
    }

    /** The service's start intent; only the upload action does anything. */
    @Override
    public void handleIntent(Intent intent) {
        if (intent != null && ACTION_UPLOAD.equals(intent.getAction())) {
            int startId = intent.getIntExtra("start_id", 0);
            host.appContext.post(() -> {
                upload();
                synchronized (finished) {
                    finished.add(startId);
                }
            });
        }
    }

    @Override
    public boolean isStopRequested(int startId) {
        synchronized (finished) {
            return finished.contains(startId);
        }
    }

    private void upload() {
        if (host.service != null && host.service.ready) {
            host.service.startUpload();
        }
    }
}
