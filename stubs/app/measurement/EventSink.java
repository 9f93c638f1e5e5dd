// Stand-in for the measurement service: where events arrive: the caller's metadata is kept, the event stored for upload and an upload scheduled.
package app.measurement;

public final class EventSink {
    public final AppContext2 owner;

    public EventSink(AppContext2 owner) {
        this.owner = owner;
    }

    public void accept(SessionInfo event, ServiceCallback client) {
        owner.clientStore.update(client);
        owner.uploadStore.events.add(event);
        owner.uploadScheduler.schedule();
    }
}
