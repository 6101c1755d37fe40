/*
 * RecyclerView adapter showing ItemData rows, each with a name text and a value text. Rows are
 * inflated and both text children looked up by resource ID, failing fast if either is missing.
 * Binding prefers the city name over the plain name and joins country and area names with a slash,
 * except for country code TW, where only the country name minus its last character is shown. Each
 * row gets a click listener holding its view holder and item.
 */
package com.fenvovan.predict;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.List;
import java.util.Objects;

public final class ItemListAdapter extends RecyclerView.Adapter {

    public Marker2 host;
    public List<ItemData> items;

    public ItemListAdapter(List<ItemData> source) {
        this.items = source;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = EventTypes.inflateView(parent, 2131558530, parent, false);
        // ID reported when a required child view is missing
        int missingId = 2131362040;
        TextView nameView = (TextView) ViewBindings.findChildViewById(view, 2131362040);
        // missingId is advanced before each lookup, so the exception names the first child that
        // was not found.
        if (nameView != null) {
            missingId = 2131362076;
            TextView valueView = (TextView) ViewBindings.findChildViewById(view, 2131362076);
            if (valueView != null) {
                ItemBinding3 binding = new ItemBinding3((LinearLayout) view, nameView, valueView);
                return new ItemViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder itemHolder, int position) {
        ItemViewHolder viewHolder = ((ItemViewHolder) itemHolder);
        ItemData item = items.get(position);
        Objects.requireNonNull(viewHolder);
        ItemBinding3 binding = viewHolder.binding;
        // A null or empty city name falls back to getName().
        String name = TextUtils.isEmpty(item.getCityName()) ? item.getName() : item.getCityName();
        String todayMax;
        // todayMax takes the country name, or its default name when that is empty; any exception,
        // such as a null country, makes it NaN.
        try {
            todayMax = item.getCountry().getName();
            if (TextUtils.isEmpty(todayMax)) {
                todayMax = item.getCountry().getDefaultName();
            }
        } catch (Exception ignore) {
            todayMax = "NaN";
        }
        String todayMin;
        // todayMin follows the same rule for the area.
        try {
            todayMin = item.getArea().getName();
            if (TextUtils.isEmpty(todayMin)) {
                todayMin = item.getArea().getDefaultName();
            }
        } catch (Exception ignore) {
            todayMin = "NaN";
        }
        // weather holds the country code and stays NaN if reading it throws.
        String weather = "NaN";
        try {
            weather = item.getCountry().getCode();
        } catch (Exception ignore) {
        }

        if ("TW".equals(weather)) {
            // Drops the final character, so a five-character name becomes four; NaN and empty
            // values are left as they are.
            if (!"NaN".equals(todayMax) && !TextUtils.isEmpty(todayMax)) {
                todayMax = todayMax.substring(0, todayMax.length() - 1);
            }
            binding.nameText.setText(name);
            binding.valueText.setText(todayMax);
        } else {
            binding.nameText.setText(name);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(todayMax);
            // The slash appears only when both parts are non-empty: country A and area B give A/B,
            // an empty area gives just A, and a NaN part counts as non-empty.
            if (!TextUtils.isEmpty(todayMax) && !TextUtils.isEmpty(todayMin)) {
                stringBuilder.append("/");
            }
            stringBuilder.append(todayMin);
            binding.valueText.setText(stringBuilder);
        }
        // A new listener is set on every bind, replacing the one left from the row's previous
        // item; it gets the holder, the item and the constant 5.
        viewHolder.itemView.setOnClickListener(new ActionClickListener4(viewHolder, item, 5));
    }

    /**
     * Holds the row binding; outer refers back to the adapter that created the holder.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemBinding3 binding;
        public final ItemListAdapter outer = ItemListAdapter.this;

        public ItemViewHolder(ItemBinding3 binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
