/*
 * Shows the category list taken from the app container as a grid of cards. Each card is inflated
 * and bound by hand, sized to one grid column at a fixed 110 dp height, then filled from its
 * category and given a click listener that reports its position. The listener field is read at
 * bind time, so setting it later affects only rows bound after that. A missing child view stops
 * creation with an exception naming that view.
 */
package com.fenvovan.predict;

import android.content.Context;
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

public final class PredictItemAdapter extends RecyclerView.Adapter {
    public RecyclerView recyclerView;
    public PageEventListener listener;
    public List<HoroscopeCategory> items;

    public PredictItemAdapter(Context context, RecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
        items = AppContainer.from(context).getItems();
    }

    @Override
    public int getItemCount() {
        // A null list is allowed and shows as an empty grid.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = EventTypes.inflateView(parent, 2131558527, parent, false);
        // Id reported when a required child view is missing
        int missingId = 2131363361;
        MarqueeTextView titleView = (MarqueeTextView) ViewBindings.findChildViewById(view, 2131363361);
        if (titleView != null) {
            // missingId is advanced before each lookup, so the exception names the first child
            // that could not be found.
            missingId = 2131363362;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131363362);
            if (iconView != null) {
                missingId = 2131363365;
                MarqueeTextView subtitleView = (MarqueeTextView) ViewBindings.findChildViewById(view, 2131363365);
                if (subtitleView != null) {
                    LinearLayout rootLayout = (LinearLayout) view;
                    ForecastItemBinding binding = new ForecastItemBinding(rootLayout, titleView, iconView, subtitleView);
                    // Width is split evenly across the spans, e.g. a 1080 px wide grid with 3
                    // spans gives 360 px cards; integer division drops any remainder. With no
                    // layout manager the inflated params are kept.
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int spanCount = layoutManager.getSpanCount();
                        int width = layoutManager.getWidth();
                        int itemWidth = width / spanCount;
                        // Height is fixed at 110 dp converted to pixels, whatever the card
                        // content.
                        int itemHeight = WeatherUtils.dpToPx(110f);
                        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemHeight));
                    }
                    return new ItemViewHolder(binding);
                }
            }
        }
        // Reached only when a lookup failed; the resource name of that id goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        final HoroscopeCategory model = items.get(position);
        viewHolder.binding.iconView.setImageResource(model.iconRes);
        viewHolder.binding.titleText.setText(model.title);
        viewHolder.binding.subtitleText.setText(model.subtitle);
        // The position is captured when the row is bound, so a click reports the position the row
        // had at its last bind.
        viewHolder.itemView.setOnClickListener(new SignItemClickListener(this.listener, position));
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the child views without repeated lookups.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ForecastItemBinding binding;

        public ItemViewHolder(ForecastItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
