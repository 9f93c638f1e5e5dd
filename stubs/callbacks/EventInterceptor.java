// Stand-in for the analytics SDK's EventInterceptor: a hook the app sets to see each event before the engine logs it.
package callbacks;

import android.os.Bundle;

public interface EventInterceptor {
    void interceptEvent(String origin, String name, Bundle params, long timestamp);
}
