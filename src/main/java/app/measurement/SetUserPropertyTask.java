/*
 * Runnable queued on a TaskExecutor that forwards one user property to the executor's connected
 * service, then marks the work complete. If no service is connected, the property is dropped and
 * only a warning is logged.
 */
package app.measurement;

import checks.ArgumentChecks;

public final class SetUserPropertyTask implements Runnable {
    public final TaskExecutor owner;
    public final ServiceCallback info;
    public final boolean useNullValue;
    public final UserPropertyParcel property;

    public SetUserPropertyTask(TaskExecutor taskExecutor, ServiceCallback callback, boolean useNullValue, UserPropertyParcel property) {
        this.owner = taskExecutor;
        this.info = callback;
        this.useNullValue = useNullValue;
        this.property = property;
    }

    @Override
    public final void run() {
        TaskExecutor taskExecutor = this.owner;
        MeasurementService service = taskExecutor.service;
        // Without a connected service there is nowhere to send the data, so it is discarded and
        // complete() is not called.
        if (service == null) {
            taskExecutor.getLogSink().warning.logMessage("Discarding data. Failed to set user property");
            return;
        }
        ServiceCallback callback = this.info;
        ArgumentChecks.checkNotNull(callback);
        // When useNullValue is true, null is forwarded in place of the property.
        taskExecutor.setUserProperty(service, this.useNullValue ? null : this.property, callback);
        // Reached only after the property was handed to the service.
        taskExecutor.complete();
    }
}
