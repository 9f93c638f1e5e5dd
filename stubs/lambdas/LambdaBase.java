// Stand-in for the Kotlin runtime (kotlin.jvm.internal.Lambda): base of the app's int-selected lambda classes.
package lambdas;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
