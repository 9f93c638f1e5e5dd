// Stand-in for the Kotlin runtime (kotlin.Unit): the one Unit value a lambda returns.
package core;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
