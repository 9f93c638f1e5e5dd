// Stand-in for the gomobile runtime (go.Seq): keeps the Android context the Go side would use.
package go;

public final class Seq {
    public static volatile Object context;

    private Seq() {
    }

    public static void setContext(Object ctx) {
        context = ctx;
    }
}
