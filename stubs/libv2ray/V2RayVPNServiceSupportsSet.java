// Stand-in for the V2Ray core (libv2ray AAR): the callback interface the core calls on the app's side.
package libv2ray;

public interface V2RayVPNServiceSupportsSet {
    long onEmitStatus(long code, String status);

    long prepare();

    boolean protect(long fd);

    long setup(String conf);

    long shutdown();
}
