// Stand-in for a relay library: hands each message to its subscribers.
package relay;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import messages.Message;

public final class Relay {
    public final CopyOnWriteArrayList<Consumer<Message>> subscribers = new CopyOnWriteArrayList<>();

    public static void deliver(Relay relay, Message message) {
        for (Consumer<Message> subscriber : relay.subscribers) {
            subscriber.accept(message);
        }
    }
}
