/*
 * RecyclerView holder whose item view is its binding's root. The binding field can be reassigned,
 * and defaultType is 0.
 */
package com.fenvovan.predict;

import androidx.recyclerview.widget.RecyclerView;

public final class PredictViewHolder extends RecyclerView.ViewHolder {

    public ItemBinding2 binding;

    public static final int defaultType = 0;

    public PredictViewHolder(ItemBinding2 binding) {
        super(binding.root);
        this.binding = binding;
    }
}
