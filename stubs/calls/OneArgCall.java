// Stand-in for the Kotlin runtime (kotlin.jvm.functions.Function1): a function of one argument named callWith().
package calls;

public interface OneArgCall extends kotlin.jvm.functions.Function1<Object, Object> {
    Object callWith(Object arg);

    @Override
    default Object invoke(Object arg) {
        return callWith(arg);
    }
}
