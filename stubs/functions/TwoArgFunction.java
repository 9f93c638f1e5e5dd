// Stand-in for the Kotlin runtime (kotlin.jvm.functions.Function2): a function of two arguments.
package functions;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
