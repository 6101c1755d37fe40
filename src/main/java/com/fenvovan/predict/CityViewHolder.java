/*
 * RecyclerView holder that keeps the item's IconTextItemBinding, whose root is the holder's item
 * view.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class CityViewHolder extends RecyclerView.ViewHolder {
    public final IconTextItemBinding binding;
    public CityViewHolder(@NonNull IconTextItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
