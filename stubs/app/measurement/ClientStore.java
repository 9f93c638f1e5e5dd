// Stand-in for the measurement service: the metadata of each calling app, its app instance id and default event parameters.
package app.measurement;

import android.os.Bundle;

import java.util.HashMap;
import java.util.UUID;

public final class ClientStore {
    public final AppContext2 owner;
    public final HashMap<String, ServiceCallback> clients = new HashMap<>();
    public final HashMap<String, String> appInstanceIds = new HashMap<>();
    public final HashMap<String, Bundle> defaultParams = new HashMap<>();

    public ClientStore(AppContext2 owner) {
        this.owner = owner;
    }

    public void update(ServiceCallback client) {
        if (client != null) {
            clients.put(client.packageName, client);
        }
    }

    public String appInstanceId(String packageName) {
        String id = appInstanceIds.get(packageName);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            appInstanceIds.put(packageName, id);
        }
        return id;
    }

    public void reset(String packageName) {
        appInstanceIds.remove(packageName);
        defaultParams.remove(packageName);
    }
}
