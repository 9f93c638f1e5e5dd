// Stand-in for the Kotlin runtime (kotlin.coroutines.CoroutineContext): a coroutine context.
package contexts;

public interface ScopeContext extends kotlin.coroutines.CoroutineContext {
}
