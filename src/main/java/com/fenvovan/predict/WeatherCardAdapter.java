/*
 * Shows a mixed list in a RecyclerView with three row kinds chosen by item class: a ConfigValue
 * card, an IntPair row with an image and text, and a divider row for anything else.
 * getItemViewType maps each item to 0, 1 or 2, onCreateViewHolder inflates the matching layout and
 * checks its child views, and onBindViewHolder fills the holder from the same list position. items
 * and listener are public and are read on every bind, so replacing them shows up only when rows
 * are rebound.
 */
package com.fenvovan.predict;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.List;
import java.util.Objects;

public final class WeatherCardAdapter extends RecyclerView.Adapter {

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Type 2 holders match neither branch, so divider rows keep their layout as inflated.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // The cast relies on getItemViewType having picked this holder for the same item; if
            // items changes without a notify call, the item at this position may be of another
            // class and the cast throws ClassCastException.
            ConfigValue configValue = (ConfigValue) items.get(position);

            itemViewHolder.binding.titleView.setText(configValue.title);
            itemViewHolder.binding.summaryView.setText(configValue.summary);
            itemViewHolder.binding.labelView.setText(configValue.label);
            itemViewHolder.binding.iconView.setImageResource(configValue.iconRes);

            int color = configValue.backgroundColor;
            // 0 means no colour was set and falls back to a resource colour, so a fully
            // transparent background, which is also 0, cannot be requested.
            if (color == 0) {
                itemViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(itemViewHolder.itemView.getContext(), 2131099867));
            } else {
                itemViewHolder.itemView.setBackgroundColor(color);
            }

        } else if (holder instanceof PredictViewHolder) {
            PredictViewHolder predictHolder = (PredictViewHolder) holder;
            // first is used as a string resource id for the text and second as a drawable resource
            // id for the image.
            IntPair intPair = (IntPair) items.get(position);
            Marker3 actionMarker = this.listener;

            predictHolder.binding.image.setImageResource(intPair.second);
            predictHolder.binding.text.setText(intPair.first);

            ViewGroup.LayoutParams params;
            // Every position except 999 gets full width and wrap-content height (-1 is
            // MATCH_PARENT, -2 WRAP_CONTENT). At 999 the row shows only when the app is not
            // ad-free and the purchase status flag is true; otherwise a height of 0 collapses it
            // while it stays in the list.
            if (holder.getAdapterPosition() != 999) {
                params = new ViewGroup.LayoutParams(-1, -2);
            } else {
                if (!WeatherFineApplication.isAdFree() && FeatureFlags.isPurchaseStatus()) {
                    params = new ViewGroup.LayoutParams(-1, -2);
                } else {
                    params = new ViewGroup.LayoutParams(-1, 0);
                }
            }

            predictHolder.itemView.setLayoutParams(params);
            // A new listener is made on each bind, replacing the one left from any earlier item
            // this recycled holder showed.
            predictHolder.itemView.setOnClickListener(new ActionClickListener3(actionMarker, holder, 2));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType 1, and any value other than 0 or 2, reaches the last branch and builds the
        // image-and-text holder.
        if (viewType == 2) {
            View rootView = inflater.inflate(2131558518, parent, false);
            Objects.requireNonNull(rootView, "rootView");
            return new ConstraintLayoutViewHolder(new ConstraintLayoutBinding2((ConstraintLayout) rootView));
        } else if (viewType == 0) {
            View rootView = inflater.inflate(2131558519, parent, false);

            // resId always names the view about to be looked up, so the exception below reports
            // the first missing one; e.g. if title_view is found but summary_view is not, resId is
            // summary_view when the throw runs.
            int resId = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
            if (titleView != null) {
                resId = R.id.summary_view;
                TextView summaryView = ViewBindings.findChildViewById(rootView, R.id.summary_view);
                if (summaryView != null) {
                    resId = R.id.label_view;
                    TextView labelView = ViewBindings.findChildViewById(rootView, R.id.label_view);
                    if (labelView != null) {
                        resId = R.id.icon_view;
                        ImageView iconView = ViewBindings.findChildViewById(rootView, R.id.icon_view);
                        if (iconView != null) {
                            ConstraintLayout layout = (ConstraintLayout) rootView;
                            DrawerHeaderBinding binding = new DrawerHeaderBinding(layout, titleView, summaryView, labelView, iconView);

                            // The drawer reaches under the status bar: the card is pushed down by
                            // the status bar's height, with half of it again below.
                            layout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, ScreenUtils.getStatusBarHeight() / 2);
                            return new ItemViewHolder(binding);
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId)));

        } else {
            View rootView = inflater.inflate(2131558520, parent, false);
            // Same first-missing pattern: the error names image if that lookup fails, and text
            // otherwise.
            int resId = R.id.image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image);
            if (imageView != null) {
                resId = R.id.text;
                TextView textView = ViewBindings.findChildViewById(rootView, R.id.text);
                if (textView != null) {
                    ConstraintLayout layout = (ConstraintLayout) rootView;
                    return new PredictViewHolder(new ItemBinding2(layout, imageView, textView));
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId)));
        }
    }

    /**
     * The constructor stores the caller's list without copying it, so later changes to that list
     * must be followed by a notify call before the adapter sees them consistently.
     */
    public List<Object> items;
    public Marker3 listener;

    /** Holder of the current-city card (type 0). */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final DrawerHeaderBinding binding;

        public ItemViewHolder(@NonNull DrawerHeaderBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /** Holder of the divider row (type 2); nothing in it is bound. */
    public static final class ConstraintLayoutViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayoutBinding2 binding;

        public ConstraintLayoutViewHolder(@NonNull ConstraintLayoutBinding2 binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public WeatherCardAdapter(List<Object> list) {
        items = list;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so getItemViewType and onBindViewHolder are never called
        // while items is null.
        return items == null ? 0 : items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Only the item's class decides the row kind; any other class, and a null element, becomes
        // a divider row of type 2.
        Object item = items.get(position);
        if (item instanceof ConfigValue) {
            return 0;
        } else if (item instanceof IntPair) {
            return 1;
        } else {
            return 2;
        }
    }
}
