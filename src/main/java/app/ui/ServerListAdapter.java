/*
 * Shows the server list in a RecyclerView, reading both the count and each row's data from the
 * static ServerHolder.servers list. onCreateViewHolder inflates item_server into a
 * CheckableBinding held by a CheckableViewHolder. onBindViewHolder fills the row's icon and name,
 * marks it checked when it matches ServerHolder.selected, and wires a ServerConnectTask to taps on
 * the row text.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ui.binding.CheckableBinding;
import gpt.zimindar.vpn.moneymoney.R;
import gpt.zimindar.vpn.moneymoney.others.GptServer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import listeners.ClickDispatcher;
import state.ServerHolder;

import java.util.ArrayList;

public final class ServerListAdapter extends RecyclerView.Adapter {
    public final Function0 owner;

    public ServerListAdapter(ServersFinishAction serversfinishaction) {
        this.owner = serversfinishaction;
    }

    @Override
    public final int getItemCount() {
        // The count is read from the shared list on every call, so it follows whatever that list
        // holds at the time.
        return ServerHolder.servers.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent is passed for layout parameters, but attach is false because RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server, parent, false);
        int i = R.id.icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (iconView != null) {
            i = R.id.tv_server;
            CheckedTextView checkedText = (CheckedTextView) ViewBindings.findChildViewById(view, R.id.tv_server);
            if (checkedText != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                CheckableBinding binding = new CheckableBinding(layout, iconView, checkedText);
                return new CheckableViewHolder(binding);
            }
        }
        // If icon or tv_server is missing, i names the first one absent and a NullPointerException
        // is thrown.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(s);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CheckableViewHolder bindingholder = (CheckableViewHolder) viewHolder;
        CheckableBinding binding = bindingholder.binding;
        ImageView iconView = binding.iconView;
        ArrayList list = ServerHolder.servers;
        iconView.setImageResource(((GptServer) list.get(i)).getIconId());
        String name = ((GptServer) list.get(i)).getName();
        CheckedTextView checkedText = binding.checkedText;
        checkedText.setText(name);
        GptServer selected = ServerHolder.selected;
        // Matching is by UUID through areEqual. When nothing is selected the left side is null, so
        // a row is then checked only if its own UUID is also null.
        checkedText.setChecked(Intrinsics.areEqual(selected != null ? selected.getUuid() : null,
                ((GptServer) list.get(i)).getUuid()));
        // A new listener is made on each bind and captures the holder, this position and the
        // adapter.
        ServerConnectTask listener = new ServerConnectTask(bindingholder, i, this);
        checkedText.setOnClickListener(new ClickDispatcher(6, listener));
    }
}
