/*
 * Single-view binding: the constructor stores the FrameLayout and getRoot returns that same view,
 * so the binding adds no child lookups.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the tabs slot of the main page, a FrameLayout that is its own root.
 */
public final class TabsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public TabsBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
