package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

/**
 * Callbacks for the job scheduling function
 */
public interface JobServiceCallbacks {

    void startJob(JobParameters jobParameters);

    void handleIntent(Intent intent);

    /**
     * Takes an int argument and returns whether stopping is requested for it.
     */
    boolean isStopRequested(int i);

}
