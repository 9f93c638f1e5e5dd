// Stand-in for the Kotlin runtime (kotlin.Lazy via LazyKt.lazy): a value built once on first use.
package core;

import kotlin.jvm.functions.Function0;

public final class LazyRef extends lazy.LazyValue {
    public LazyRef(Function0 initializer) {
        super(initializer);
    }
}
