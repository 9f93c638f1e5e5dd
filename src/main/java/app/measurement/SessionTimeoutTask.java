/*
 * Defers one controller update until run is called. classId picks which action applies, and the
 * stored long is passed to that action as its value.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTimeoutTask implements Runnable {

    public final int classId;
    public final EventController controller;
    public final long value;

    /**
     * classId comes last here but is the first field, so callers must pass value before it.
     */
    public SessionTimeoutTask(EventController controller, long value, int classId) {
        this.classId = classId;
        this.controller = controller;
        this.value = value;
    }

    @Override
    public final void run() {
        int classId = this.classId;
        EventController controller = this.controller;
        long value = this.value;
        // 0 stores the session timeout; any other id updates the session.
        switch (classId) {
            case 0:
                // The timeout is stored before the debug log, so it is saved whatever the logger
                // does.
                controller.getPreferenceStore().sessionTimeout.J_v9I7(value);
                LogSink logger = controller.getLogSink();
                // Boxing lets the long be passed to logWithArg as an object argument.
                Long l = value;
                logger.debug.logWithArg(l, "Session timeout duration set");
                return;
            default:
                // updateSession receives true and the raw value, and the client reset that follows
                // gets a new, empty AtomicReference.
                controller.updateSession(true, value);
                controller.getServiceClient().reset(new AtomicReference<>());
                return;
        }
    }
}
