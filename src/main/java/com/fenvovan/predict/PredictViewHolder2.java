/*
 * View holder that keeps the PredictItemBinding it was created with and uses that binding's root
 * view as its item view.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class PredictViewHolder2 extends RecyclerView.ViewHolder {
    public PredictItemBinding binding;

    public PredictViewHolder2(@NonNull PredictItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
