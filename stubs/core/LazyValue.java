// Stand-in for the Kotlin runtime (kotlin.Lazy via LazyKt.lazy): a value built once on first use.
package core;

import kotlin.jvm.functions.Function0;

public final class LazyValue extends lazy.LazyValue {
    public LazyValue(Function0 initializer) {
        super(initializer);
    }
}
