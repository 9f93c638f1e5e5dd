// Stand-in for the analytics SDK's trigger-registration callback: the failure side of one trigger URI's registration.
package callbacks;

import app.measurement.EventController;
import app.measurement.ParcelItem;

public final class ControllerCallback {
    public final Object controller;
    public final Object item;

    public ControllerCallback(EventController controller, ParcelItem item) {
        this.controller = controller;
        this.item = item;
    }

    /** A failed registration is logged and the next queued trigger goes on. */
    public void onFailure(Throwable throwable) {
        EventController eventController = (EventController) controller;
        eventController.checkThread();
        eventController.registeringTrigger = false;
        eventController.getLogSink().error.logWithTwoArgs(((ParcelItem) item).label, throwable, "registerTriggerAsync failed. uri, throwable");
        eventController.processTriggers();
    }
}
