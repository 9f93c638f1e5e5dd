package state;

import java.util.ArrayList;

import gpt.zimindar.vpn.moneymoney.others.GptServer;

/**
 * The server list read from the server config, and the server the user picked.
 */
public final class ServerHolder {
    /**
     * AppState.prepare picks index 0 when no server is selected.
     */
    public static ArrayList<GptServer> servers = new ArrayList<>();
    public static GptServer selected;

    private ServerHolder() {
    }
}
