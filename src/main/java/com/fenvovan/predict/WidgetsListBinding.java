/*
 * Holds the root layout, the included title bar binding and the list of the widget list page. All
 * three are final and set once by the constructor. getRoot exposes the constraint layout as the
 * view of the whole page.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_widgets_list (WidgetsListPageActivity).
 */
public final class WidgetsListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final RecyclerView recyclerView;

    public WidgetsListBinding(@NonNull ConstraintLayout root, @NonNull TitleBarBinding titleBar, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
