/*
 * Row holder for a RecyclerView: it keeps the checkable binding and hands its root view to the
 * base ViewHolder.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import ui.binding.CheckableBinding;

public final class CheckableViewHolder extends RecyclerView.ViewHolder {
    public final CheckableBinding binding;

    public CheckableViewHolder(CheckableBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
