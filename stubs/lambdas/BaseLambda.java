// Stand-in for the Kotlin runtime (kotlin.jvm.internal.Lambda): base of a lambda class written in Kotlin.
package lambdas;

public abstract class BaseLambda extends kotlin.jvm.internal.Lambda<Object> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
