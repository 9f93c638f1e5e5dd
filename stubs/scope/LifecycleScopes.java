// Stand-in for androidx lifecycle-runtime-ktx (LifecycleKt.getCoroutineScope): the coroutine scope of a lifecycle.
package scope;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScope scopeOf(Lifecycle lifecycle) {
        return androidx.lifecycle.LifecycleKt.getCoroutineScope(lifecycle);
    }
}
