/*
 * Holder for the storm detail panel's views, filled once by the constructor; getRoot hands back
 * the ConstraintLayout, and StormInfoBinding keeps this holder as its stormDetail child.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the storm detail panel: the point's name and time over the list of its values.
 */
public final class StormDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;

    public StormDetailBinding(@NonNull ConstraintLayout root, @NonNull View divider,
            @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull TextView timeText) {
        this.root = root;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
