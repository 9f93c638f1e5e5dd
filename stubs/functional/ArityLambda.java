// Stand-in for the Kotlin runtime (kotlin.jvm.internal.Lambda): base of the app's int-selected lambda classes.
package functional;

public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
