// Stand-in for the Kotlin runtime (kotlin.jvm.functions.Function0): a function of no arguments named call().
package calls;

public interface NoArgCall extends kotlin.jvm.functions.Function0<Object> {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }
}
