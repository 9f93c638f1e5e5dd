// Stand-in for the Kotlin runtime (kotlin.jvm.functions.Function1): a function of one argument.
package functions;

public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
