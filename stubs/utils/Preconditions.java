// Stand-in for Play services' Preconditions and Objects: validation.Checks plus a null-safe equality and the flag context marker.
package utils;

import java.util.Objects;

public final class Preconditions extends validation.Checks {
    /** The engine whose flags may be looked up; null until MeasurementHost starts, so flags give defaults. */
    public static volatile Object instance;

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
