/*
 * Keeps one RecyclerView under two names: root for getRoot and list for setting the adapter. The
 * constructor does not check that they are the same object.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the life index list. The layout is the RecyclerView itself, so root and list are the
 * same view.
 */
public final class LifeIndexListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView root;
    @NonNull
    public final RecyclerView list;

    public LifeIndexListBinding(@NonNull RecyclerView root, @NonNull RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
