// Stand-in for firebase-encoders (ObjectEncoder): writes one object's fields into a JSON object.
package app.encoding;

import org.json.JSONException;
import org.json.JSONObject;

public interface ObjectEncoder<T> {
    void encode(T value, JSONObject out) throws JSONException;
}
