// Stand-in for the Kotlin runtime (kotlin.jvm.internal.Ref.IntRef): a mutable int captured by a lambda.
package lambdas;

public final class IntHolder {
    public int element;
}
