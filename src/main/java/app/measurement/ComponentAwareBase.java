/*
 * Base class for components that reach sibling components through an owning AppContext2. Each
 * getter reads one field of that owner and passes it to AppContext2.checkComponent before
 * returning it, so the owner must have created that component first.
 */
package app.measurement;

import components.ComponentBase;

public abstract class ComponentAwareBase extends ComponentBase {
    public final AppContext2 owner;

    /**
     * The owner's host goes to the ComponentBase constructor, and the owner itself is kept so the
     * getters can read its fields.
     */
    public ComponentAwareBase(AppContext2 appContext2) {
        super(appContext2.host);
        this.owner = appContext2;
    }

    public final ClientStore getClientStore() {
        ClientStore clientStore = this.owner.clientStore;
        AppContext2.checkComponent(clientStore);
        return clientStore;
    }

    public final EventSink getEventSink() {
        EventSink eventSink = this.owner.eventSink;
        AppContext2.checkComponent(eventSink);
        return eventSink;
    }

    public final ScreenStore getUploader() {
        ScreenStore screenStore = this.owner.screenStore;
        AppContext2.checkComponent(screenStore);
        return screenStore;
    }
}
