// Stand-in for a relay library's message: a payload under a topic.
package messages;

public final class Message {
    public final String topic;
    public final Object payload;

    public Message(String topic, Object payload) {
        this.topic = topic;
        this.payload = payload;
    }
}
