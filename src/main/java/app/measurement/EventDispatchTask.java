/*
 * Captures the arguments of one logEvent call as final fields so the call can run later, for
 * example on another thread. run then forwards them unchanged to the stored EventController.
 */
package app.measurement;

import android.os.Bundle;

public final class EventDispatchTask implements Runnable {
    public final EventController service;
    public final String cachedData;
    public final String intentAction;
    public final long intentLong;
    public final Bundle bundle;
    public final boolean stateModified;
    public final boolean grabLocation;
    public final boolean resetState;
    /**
     * The only constructor sets this to null, so logEvent always gets null as its last argument
     * from this task.
     */
    public final String appInstanceId;


    /**
     * Parameters follow logEvent's order except the final one, which is fixed to null.
     */
    public EventDispatchTask(EventController service, String cachedData, String intentAction, long intentLong, Bundle bundle, boolean stateModified, boolean grabLocation, boolean resetState) {
        this.service = service;
        this.cachedData = cachedData;
        this.intentAction = intentAction;
        this.intentLong = intentLong;
        this.bundle = bundle;
        this.stateModified = stateModified;
        this.grabLocation = grabLocation;
        this.resetState = resetState;
        this.appInstanceId = null;
    }

    @Override
    public final void run() {
        this.service.logEvent(cachedData, intentAction, intentLong, bundle, stateModified, grabLocation, resetState, appInstanceId);
    }
}
