// Stand-in for the measurement service: binds the service's binder side to the event sink once the engine is set up.
package app.measurement;

public final class SinkBinding {
    public EventSink eventSink;

    public void deliver(SessionInfo event, ServiceCallback client) {
        AppContext2.checkComponent(eventSink);
        eventSink.accept(event, client);
    }
}
