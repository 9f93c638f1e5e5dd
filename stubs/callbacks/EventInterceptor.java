// Stand-in for the analytics SDK's EventInterceptor: a hook the app sets to receive events instead of the engine.
package callbacks;

import android.os.Bundle;

public interface EventInterceptor {
    void interceptEvent(String origin, String name, Bundle params, long timestamp);
}
