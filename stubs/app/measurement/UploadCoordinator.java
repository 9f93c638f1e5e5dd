// Stand-in for the measurement service: one upload run: while connected, the stored events go through the filters and to the upload delegate.
package app.measurement;

import java.util.ArrayList;
import java.util.Collections;

public final class UploadCoordinator {
    public final AppContext2 owner;

    public UploadCoordinator(AppContext2 owner) {
        this.owner = owner;
    }

    public void upload() {
        if (owner.uploadStore.events.isEmpty()) {
            return;
        }
        if (!owner.networkHelper.isNetworkConnected()) {
            owner.getLogSink().verbose.logMessage("Network not connected, ignoring upload request");
            owner.uploadScheduler.schedule();
            return;
        }
        ArrayList<SessionInfo> batch = owner.uploadStore.takeAll();
        // The stand-in config defines no audiences, so no filter results come with a batch.
        owner.uploadProcessor.evaluate(owner.host.context.getPackageName(), Collections.emptyMap());
        owner.uploadDelegate.send(batch);
        owner.uploadSettings.lastUpload.J_v9I7(System.currentTimeMillis());
    }
}
