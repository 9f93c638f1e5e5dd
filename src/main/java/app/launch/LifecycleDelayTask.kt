/*
 * Waits 200 ms, then calls the owner's onViewReady only if the activity is still resumed, so a
 * paused or destroyed screen is skipped.
 */
package app.launch

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LifecycleDelayTask(private val owner: BaseActivity<*>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(200L)
        if (owner.lifecycle.currentState == Lifecycle.State.RESUMED) owner.onViewReady()
    }
}
