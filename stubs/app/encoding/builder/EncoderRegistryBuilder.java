// Stand-in for firebase-encoders (JsonDataEncoderBuilder): keeps encoders by exact type and encodes objects to JSON text.
package app.encoding.builder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.encoding.EncoderRegistry;
import app.encoding.ObjectEncoder;

public final class EncoderRegistryBuilder implements EncoderRegistry {
    private final Map<Class<?>, ObjectEncoder<?>> encoders = new HashMap<>();

    @Override
    public <T> EncoderRegistry register(Class<T> type, ObjectEncoder<? super T> encoder) {
        encoders.put(type, encoder);
        return this;
    }

    /** Encodes with the encoder of the value's own class; a type with none is refused. */
    @SuppressWarnings("unchecked")
    public String encode(Object value) throws JSONException {
        ObjectEncoder<Object> encoder = (ObjectEncoder<Object>) encoders.get(value.getClass());
        if (encoder == null) {
            throw new IllegalArgumentException("No encoder for " + value.getClass());
        }
        JSONObject out = new JSONObject();
        encoder.encode(value, out);
        return out.toString();
    }
}
