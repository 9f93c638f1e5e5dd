// Stand-in for the V2Ray core (libv2ray AAR): checks the JSON config, runs and stops, calls back; opens no connection.
package libv2ray;

import org.json.JSONException;
import org.json.JSONObject;

public final class V2RayPoint {
    public final V2RayVPNServiceSupportsSet callback;
    public final boolean preferIPv6;
    private volatile String configureFileContent = "";
    private volatile String domainName = "";
    private volatile boolean running;

    V2RayPoint(V2RayVPNServiceSupportsSet callback, boolean preferIPv6) {
        this.callback = callback;
        this.preferIPv6 = preferIPv6;
    }

    public String getConfigureFileContent() {
        return configureFileContent;
    }

    public void setConfigureFileContent(String content) {
        configureFileContent = content;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domain) {
        domainName = domain;
    }

    public boolean getIsRunning() {
        return running;
    }

    /** Loads the config like the core does; a config it cannot read leaves the core stopped and throws. */
    public synchronized void runLoop(boolean preferIPv6) throws Exception {
        if (running) {
            return;
        }
        JSONObject config;
        try {
            config = new JSONObject(configureFileContent);
        } catch (JSONException e) {
            throw new Exception("infra/conf: failed to read config: " + e.getMessage(), e);
        }
        if (!config.has("outbounds") || domainName == null || domainName.isEmpty()) {
            throw new Exception("infra/conf: config has no outbound or no domain");
        }
        callback.prepare();
        running = true;
        // The core hands over to the app's side to build the tun once it runs.
        callback.setup(configureFileContent);
        callback.onEmitStatus(0, "Running");
    }

    public synchronized void stopLoop() throws Exception {
        if (!running) {
            return;
        }
        running = false;
        callback.shutdown();
        callback.onEmitStatus(0, "Closed");
    }

    /** Bytes moved through the tagged outbound since the last query; nothing moves through this stand-in. */
    public long queryStats(String tag, String direct) {
        return 0L;
    }
}
