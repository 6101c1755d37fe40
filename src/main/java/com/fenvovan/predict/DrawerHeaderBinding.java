/*
 * Keeps the five views of the drawer's current-city card after they have been looked up once, so
 * the code that fills the row sets the city, temperature, weather text and icon through plain
 * fields. The constructor only stores the references it is given, and nothing here changes them
 * afterwards.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the drawer's first row, the current-city card: city name, temperature text, weather
 * text and weather icon inside the root ConstraintLayout.
 */
public final class DrawerHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final ImageView iconView;

    public DrawerHeaderBinding(@NonNull ConstraintLayout root, @NonNull TextView titleView, @NonNull TextView summaryView,
            @NonNull TextView labelView, @NonNull ImageView iconView) {
        this.root = root;
        this.titleView = titleView;
        this.summaryView = summaryView;
        this.labelView = labelView;
        this.iconView = iconView;
    }

    /**
     * Gives ViewBinding users the outer ConstraintLayout, the same object as root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
