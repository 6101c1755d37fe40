/*
 * Exposes the widget guide panel's views as final typed fields, so the panel's code can wire its
 * clicks and fill its list without looking views up. The constructor only stores the seven
 * references, and getRoot returns the ConstraintLayout that holds them all.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the widget guide panel: the widget previews, their dots, and the add, close and
 * "more" buttons.
 */
public final class HourlyPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Button shareButton;
    @NonNull
    public final ImageView closeButton;
    /**
     * Holds the dots; no dot views are declared here, so the code that fills the panel adds them.
     */
    @NonNull
    public final LinearLayout indicatorContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final Button moreButton;
    /**
     * The list that shows the widget previews.
     */
    @NonNull
    public final RecyclerView list;

    public HourlyPanelBinding(@NonNull ConstraintLayout root, @NonNull Button shareButton,
            @NonNull ImageView closeButton, @NonNull LinearLayout indicatorContainer,
            @NonNull View divider, @NonNull Button moreButton, @NonNull RecyclerView list) {
        this.root = root;
        this.shareButton = shareButton;
        this.closeButton = closeButton;
        this.indicatorContainer = indicatorContainer;
        this.divider = divider;
        this.moreButton = moreButton;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
