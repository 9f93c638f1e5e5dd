// Stand-in for the Kotlin runtime (kotlin.jvm.internal.FunctionReferenceImpl): a reference to a named method.
package functional;

public abstract class MethodRef extends kotlin.jvm.internal.FunctionReferenceImpl {
    public MethodRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
