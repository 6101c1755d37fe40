/*
 * Feeds a list of HoroscopeCategory entries into a RecyclerView grid, one cell per entry.
 * onCreateViewHolder inflates a cell, checks that its title, icon and subtitle views exist, wraps
 * them in a MarqueeItemBinding2 and sizes the cell from the grid. onBindViewHolder then fills
 * those views from the entry at the bound position and attaches a click listener. The listener
 * field is read at bind time, so it has to be set before cells are bound for their clicks to reach
 * it.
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

public final class ItemGridAdapter extends RecyclerView.Adapter {
    public RecyclerView recyclerView;

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(@NonNull MarqueeItemBinding2 binding) {
            super(binding.root);
            this.binding = binding;
        }
        public MarqueeItemBinding2 binding;
    }

    /**
     * May be null, which getItemCount reports as zero items.
     */
    public List<HoroscopeCategory> categories;
    public PageEventListener listener;
    public ItemGridAdapter(List<HoroscopeCategory> horoscopeList, RecyclerView rv) {
        this.categories = horoscopeList;
        this.recyclerView = rv;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HoroscopeCategory horoscope = this.categories.get(position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.binding.iconView.setImageResource(horoscope.iconRes);
        viewHolder.binding.titleView.setText(horoscope.title);
        viewHolder.binding.subtitleView.setText(horoscope.subtitle);
        // A new SignItemClickListener is made on every bind with the bound position, so a rebound
        // cell carries its new position.
        viewHolder.itemView.setOnClickListener(new SignItemClickListener(this.listener, position));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = EventTypes.inflateView(parent, 2131558528, parent, false);
        // Set to each view's id just before that view is looked up, so on failure it names the
        // first one missing, checked in the order title, icon, subtitle.
        int missingId = R.id.titleView;
        MarqueeTextView titleView = (MarqueeTextView) ViewBindings.findChildViewById(view, R.id.titleView);
        if (titleView != null) {
            missingId = R.id.iconView;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconView);
            if (iconView != null) {
                missingId = R.id.subtitleView;
                MarqueeTextView subtitleView = (MarqueeTextView) ViewBindings.findChildViewById(view, R.id.subtitleView);
                if (subtitleView != null) {
                    MarqueeItemBinding2 binding = new MarqueeItemBinding2((LinearLayout) view, titleView, iconView, subtitleView);

                    // Each cell takes an equal share of the grid's width
                    GridLayoutManager layoutManager = (GridLayoutManager) this.recyclerView.getLayoutManager();
                    // The layout manager must be a GridLayoutManager or the cast above throws;
                    // when it is null the inflated layout params are kept.
                    if (layoutManager != null) {
                        int spanCount = layoutManager.getSpanCount();
                        int spanSize = layoutManager.getWidth();
                        // Width is the grid width divided by the span count with integer division,
                        // and height -2 is WRAP_CONTENT: a 1080 px grid with 3 spans gives 360 px
                        // cells, and a 1000 px grid gives 333 px.
                        binding.root.setLayoutParams(new ViewGroup.LayoutParams(spanSize / spanCount, -2));
                    }

                    return new ItemViewHolder(binding);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        List<HoroscopeCategory> list = this.categories;
        return list == null ? 0 : list.size();
    }

}
