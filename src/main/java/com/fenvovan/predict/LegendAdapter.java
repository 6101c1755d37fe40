/*
 * Adapter for legend rows. onCreateViewHolder inflates a row and checks that its icon and value
 * views exist. onBindViewHolder copies one LegendItem's icon resource and text into them. Items
 * are read by position from a list held by reference, so changes to that list appear once the
 * adapter is notified.
 */
package com.fenvovan.predict;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.List;

/**
 * The rows of the storm detail panel: one icon and value per LegendItem.
 */
public final class LegendAdapter extends RecyclerView.Adapter<LegendAdapter.LegendHolder> {
    /**
     * getItemCount treats a null list as empty.
     */
    public final List<LegendItem> items;

    public static final class LegendHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView valueView;

        public LegendHolder(@NonNull View itemView, @NonNull ImageView iconView, @NonNull TextView valueView) {
            super(itemView);
            this.iconView = iconView;
            this.valueView = valueView;
        }
    }

    public LegendAdapter(List<LegendItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public LegendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = EventTypes.inflateView(parent, R.layout.item_storm_legend, parent, false);
        // missingId follows the id being looked up, so the error names the first view that is
        // absent.
        int missingId = R.id.storm_legend_icon;
        ImageView iconView = ViewBindings.findChildViewById(view, missingId);
        if (iconView != null) {
            missingId = R.id.storm_legend_value;
            TextView valueView = ViewBindings.findChildViewById(view, missingId);
            if (valueView != null) {
                return new LegendHolder(view, iconView, valueView);
            }
        }
        // For example, a layout that has the icon but no storm_legend_value reports
        // storm_legend_value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull LegendHolder holder, int position) {
        LegendItem item = items.get(position);
        // iconRes must be a drawable resource id.
        holder.iconView.setImageResource(item.iconRes);
        // value starts as "", so an item that was never filled shows empty text instead of
        // failing.
        holder.valueView.setText(item.value);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
