/*
 * Groups the five views of a panel as final fields; getRoot returns the ConstraintLayout root.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a panel with ConstraintLayout root, previous and next buttons, a cover image
 * and a RecyclerView list.
 */
public final class RecyclerPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout previousButton;

    @NonNull
    public final ConstraintLayout nextButton;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Argument order matters: header becomes previousButton and content becomes nextButton.
     * Passing them the other way round would wire the two buttons in reverse without any error.
     */
    public RecyclerPanelBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout header,
        @NonNull ConstraintLayout content,
        @NonNull ImageView coverImage,
        @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.previousButton = header;
        this.nextButton = content;
        this.coverImage = coverImage;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
