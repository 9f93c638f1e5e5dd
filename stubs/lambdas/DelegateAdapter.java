// Stand-in for the Kotlin runtime (kotlin.jvm.internal.FunctionAdapter): marks an adapter around a Kotlin function.
package lambdas;

public interface DelegateAdapter {
}
