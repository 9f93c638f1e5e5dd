// Stand-in for the measurement service: the events stored for the next upload.
package app.measurement;

import java.util.ArrayList;

public final class UploadStore extends BaseTask {
    public final ArrayList<SessionInfo> events = new ArrayList<>();

    public UploadStore(AppContext2 owner) {
        super(owner);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public ArrayList<SessionInfo> takeAll() {
        ArrayList<SessionInfo> batch = new ArrayList<>(events);
        events.clear();
        return batch;
    }
}
