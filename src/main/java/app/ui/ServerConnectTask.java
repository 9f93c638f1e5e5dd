/*
 * Click handler for one server row. It acts only when the row is not checked. It then stores the
 * server at this row's index as the selected one, sets the requested status from the current
 * connection state, and notifies the adapter's owner callback.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import gpt.zimindar.vpn.moneymoney.others.GptServer;
import state.AppState;
import state.ConnectionStatus;
import state.ServerHolder;
import state.VpnState;

public final class ServerConnectTask extends Lambda implements Function0 {
    public final CheckableViewHolder binding;
    public final int serverIndex;
    public final ServerListAdapter connector;

    public ServerConnectTask(CheckableViewHolder bindingHolder, int i, ServerListAdapter serverListAdapter) {
        super(0);
        this.binding = bindingHolder;
        this.serverIndex = i;
        this.connector = serverListAdapter;
    }

    @Override
    public final Object invoke() {
        // Only an unchecked row selects its server and requests the opposite connection state
        if (!this.binding.binding.checkedText.isChecked()) {
            ServerHolder.selected = (GptServer) ServerHolder.servers.get(this.serverIndex);
            Lazy holder = AppState.holder;
            // For example, while connected the status becomes DIS. Otherwise it becomes CON.
            VpnState.status = AppState.isConnected() ? ConnectionStatus.DIS : ConnectionStatus.CON;
            // The owner runs after the selection and status are updated, so it sees the new
            // values.
            this.connector.owner.invoke();
        }
        return Unit.INSTANCE;
    }
}
