// Stand-in for the AdMob SDK (client API singleton): the one client object the ad service container shares.
package client;

public final class ClientApi {
    public static final ClientApi INSTANCE = new ClientApi();

    private ClientApi() {
    }
}
