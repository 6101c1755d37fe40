/*
 * Feeds a RecyclerView grid of info tiles. onCreateViewHolder inflates one tile layout, checks
 * that its three child views exist, wraps them in a ForecastItemBinding and sizes the tile to one
 * span of the grid. onBindViewHolder then fills the icon, the title and the value-plus-detail text
 * from the item at that position. The adapter keeps the list it was given and reads it at bind
 * time, so the caller must notify the adapter after changing the list.
 */
package com.fenvovan.predict;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.common.widget.MarqueeTextView;

import java.util.List;

/**
 * Grid adapter of the quick-info tiles: title, icon, and the value followed by its detail. Each
 * cell takes an equal share of the grid's width when a GridLayoutManager is attached.
 */
public final class QuickInfoAdapter extends RecyclerView.Adapter<QuickInfoAdapter.ItemViewHolder> {
    /**
     * Read at bind time; null is allowed and counts as an empty grid.
     */
    public final List<InfoItem> items;
    /**
     * Used only for its layout manager, to size each new tile.
     */
    public final RecyclerView recyclerView;

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ForecastItemBinding binding;

        public ItemViewHolder(@NonNull ForecastItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public QuickInfoAdapter(List<InfoItem> items, RecyclerView recyclerView) {
        this.items = items;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = EventTypes.inflateView(parent, 2131558527, parent, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // view absent from the layout.
        int missingId = 2131363361;
        MarqueeTextView titleView = ViewBindings.findChildViewById(view, 2131363361);
        if (titleView != null) {
            missingId = 2131363362;
            ImageView iconView = ViewBindings.findChildViewById(view, 2131363362);
            if (iconView != null) {
                missingId = 2131363365;
                MarqueeTextView subtitleView = ViewBindings.findChildViewById(view, 2131363365);
                if (subtitleView != null) {
                    ForecastItemBinding binding = new ForecastItemBinding((LinearLayout) view, titleView, iconView,
                            subtitleView);
                    // The cast requires a GridLayoutManager; any other layout manager throws
                    // ClassCastException here.
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        // Width is one span's share of the grid's current width, rounded down by
                        // integer division: a 1080-pixel grid with 4 spans gives 270-pixel tiles.
                        binding.rootView.setLayoutParams(new ViewGroup.LayoutParams(
                                layoutManager.getWidth() / layoutManager.getSpanCount(),
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    return new ItemViewHolder(binding);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        InfoItem item = items.get(position);
        holder.binding.iconView.setImageResource(item.iconRes);
        holder.binding.titleText.setText(item.titleRes);
        // No separator is added between value and detail, so any spacing must already be part of
        // one of them.
        holder.binding.subtitleText.setText(item.value + item.detail);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return items == null ? 0 : items.size();
    }
}
