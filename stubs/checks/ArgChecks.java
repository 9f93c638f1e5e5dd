// Stand-in for the Kotlin runtime (kotlin.jvm.internal.Intrinsics): the parameter null check.
package checks;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
