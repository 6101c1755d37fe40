/*
 * RecyclerView holder that wraps a ForecastPanelBinding and uses its root view as the item view.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public static final int defaultViewType = 0;
    public ForecastPanelBinding binding;
    public HomeCardPosition[] settingTypes;

    public ItemViewHolder2(@NonNull ForecastPanelBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        // values() builds a new array on each call, so it is stored once per holder.
        this.settingTypes = HomeCardPosition.values();
    }
}
