// Stand-in for androidx lifecycle-runtime-ktx (LifecycleKt.getCoroutineScope): the coroutine scope of a lifecycle.
package scopes;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class LifecycleKt {
    private LifecycleKt() {
    }

    public static LifecycleCoroutineScope getCoroutineScope(Lifecycle lifecycle) {
        return androidx.lifecycle.LifecycleKt.getCoroutineScope(lifecycle);
    }
}
