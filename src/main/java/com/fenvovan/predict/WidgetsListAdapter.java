/*
 * Turns a list of WidgetItem rows into RecyclerView rows. Each view holder owns a
 * WidgetItemBinding inflated for its row view, and binding copies the item's preview image, size
 * icon and size label into it. The constructor gives the RecyclerView it is passed a vertical
 * linear layout manager but does not set itself as that view's adapter.
 */
package com.fenvovan.predict;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows of the widget list page. A row's add button pins its widget (ActionClickListener4 kind 6).
 */
public final class WidgetsListAdapter extends RecyclerView.Adapter<WidgetsListAdapter.ItemHolder> {
    /**
     * The list is kept by reference, not copied, so changes to it show only after the adapter is
     * notified.
     */
    public final List<WidgetItem> items;

    public WidgetsListAdapter(List<WidgetItem> items, RecyclerView recyclerView) {
        this.items = items;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    @Override
    @NonNull
    public final ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(WidgetItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        WidgetItem item = items.get(position);
        holder.binding.previewImage.setImageResource(item.previewRes);
        holder.binding.sizeIcon.setImageResource(item.sizeIconRes);
        holder.binding.sizeText.setText(item.sizeLabel);
        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so a recycled row never acts for a stale item.
        holder.binding.addButton.setOnClickListener(new ActionClickListener4(item, holder.binding, 6));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final WidgetItemBinding binding;

        public ItemHolder(WidgetItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
