// Stand-in for the Kotlin runtime (kotlin.jvm.functions.Function0): a lazy value's initializer.
package functions;

public interface Factory extends kotlin.jvm.functions.Function0<Object> {
}
