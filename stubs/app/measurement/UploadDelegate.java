// Stand-in for the measurement service: the upload to the analytics servers: each batch is kept here; nothing is sent.
package app.measurement;

import java.util.ArrayList;
import java.util.List;

public final class UploadDelegate {
    public final AppContext2 owner;
    public final ArrayList<List<SessionInfo>> batches = new ArrayList<>();

    public UploadDelegate(AppContext2 owner) {
        this.owner = owner;
    }

    public void send(List<SessionInfo> batch) {
        batches.add(batch);
    }
}
