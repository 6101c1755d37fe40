/*
 * Gathers the rating dialog's views after inflation, so the dialog can wire its close, later and
 * rate actions and read the rating bar. getRoot returns the LinearLayout at the top of the layout.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the rating dialog (RatePageDialog): the close view, the "later" and "rate"
 * texts and the rating bar.
 */
public final class RateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * Typed as a plain View, so only View methods such as setOnClickListener are reachable without
     * a cast.
     */
    @NonNull
    public final View closeButton;
    @NonNull
    public final TextView laterButton;
    @NonNull
    public final TextView imperativeText;
    /**
     * The chosen rating is read from this bar.
     */
    @NonNull
    public final RatingBar ratingBar;

    public RateBinding(@NonNull LinearLayout root, @NonNull View closeButton, @NonNull TextView laterButton, @NonNull TextView imperativeText, @NonNull RatingBar ratingBar) {
        this.root = root;
        this.closeButton = closeButton;
        this.laterButton = laterButton;
        this.imperativeText = imperativeText;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
