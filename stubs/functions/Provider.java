// Stand-in for the Kotlin runtime (kotlin.jvm.functions.Function0): an initializer named provide().
package functions;

public interface Provider extends kotlin.jvm.functions.Function0<Object> {
    Object provide();

    @Override
    default Object invoke() {
        return provide();
    }
}
