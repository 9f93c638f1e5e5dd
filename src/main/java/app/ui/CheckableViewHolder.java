package app.ui;

import recycler.ItemHolder;
import ui.binding.CheckableBinding;

/**
 * Holds the binding so the adapter can reach its views, with the root passed to the holder.
 */
public final class CheckableViewHolder extends ItemHolder {
    public final CheckableBinding binding;

    public CheckableViewHolder(CheckableBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
