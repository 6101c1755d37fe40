/*
 * Exposes two RecyclerViews as a view binding. The first RecyclerView also serves as the root
 * view.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerViewBinding
implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondaryRecyclerView;

    public RecyclerViewBinding(@NonNull RecyclerView recyclerView, @NonNull RecyclerView secondaryRecyclerView) {
        this.recyclerView = recyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Only the first RecyclerView is returned as the root; the secondary one is reached
        // through its field.
        return this.recyclerView;
    }
}
