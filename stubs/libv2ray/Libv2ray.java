// Stand-in for the V2Ray core (libv2ray AAR): creates core points and keeps the environment it is given.
package libv2ray;

public final class Libv2ray {
    // Where the core would look for its geo files, and the key it was given; kept as the core keeps them.
    public static volatile String envPath;
    public static volatile String envKey;

    private Libv2ray() {
    }

    public static void initV2Env(String path, String key) {
        envPath = path;
        envKey = key;
    }

    public static V2RayPoint newV2RayPoint(V2RayVPNServiceSupportsSet callback, boolean preferIPv6) {
        return new V2RayPoint(callback, preferIPv6);
    }
}
