// Stand-in for the Kotlin runtime (kotlin.jvm.internal.FunctionReferenceImpl): a reference to a named method.
package lambdas;

public abstract class FunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
