/*
 * Immutable server entry holding a name, an address and an icon resource, with a random UUID
 * assigned to each instance when it is built.
 */
package gpt.zimindar.vpn.moneymoney.others;

import androidx.annotation.Keep;

import app.notification.ServerConfig;

import java.util.UUID;

@Keep
public final class GptServer {
    private final String name;
    private final String ip;
    private final int iconId;
    private final String uuid;

    /**
     * Builds a new ServerConfig from name and ip on every call; the icon and uuid are not passed
     * on.
     */
    public final ServerConfig getServerConfig() {
        return new ServerConfig(this.name, this.ip);
    }

    public GptServer(String name, String ip, int iconId) {
        this.name = name;
        this.ip = ip;
        this.iconId = iconId;
        // Two servers with equal name, ip and icon still get different uuids, so only the uuid
        // tells such instances apart.
        String uuid = UUID.randomUUID().toString();
        this.uuid = uuid;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final String getIp() {
        return this.ip;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUuid() {
        return this.uuid;
    }
}
