/*
 * Holds the views of the sign picker layout as typed final fields, so callers reach them without
 * looking them up. The constructor only stores the four references it is given, and getRoot hands
 * back the layout's top view.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the sign picker: a grid of signs and two arrows that switch between its two
 * pages of six signs.
 */
public final class HoroscopeSignBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Each arrow is a nested binding of its own, so the arrow's inner views are reached through
     * it.
     */
    @NonNull
    public final ForecastSvgaBinding previousArrow;
    @NonNull
    public final ForecastSvgaBinding nextArrow;

    public HoroscopeSignBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
            @NonNull ForecastSvgaBinding previousArrow, @NonNull ForecastSvgaBinding nextArrow) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.previousArrow = previousArrow;
        this.nextArrow = nextArrow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
