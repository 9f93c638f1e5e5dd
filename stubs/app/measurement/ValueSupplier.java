// Stand-in for the analytics SDK engine: the current value of one remote flag.
package app.measurement;

public interface ValueSupplier {
    Object get();
}
