// Stand-in for the Kotlin runtime (kotlin.coroutines.CoroutineContext.Element): one element of a coroutine context.
package contexts;

public interface ScopeElement extends ScopeContext, kotlin.coroutines.CoroutineContext.Element {
}
