/*
 * Keeps the daily forecast card's looked-up views so the page can fill the day list and react to
 * the "more" text without further lookups.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the daily forecast card: the day list and its "more" text.
 */
public final class ForecastCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * A RecyclerView, so the days are shown through an adapter set on it.
     */
    @NonNull
    public final RecyclerView list;
    /**
     * A TextView used as the card's "more" control.
     */
    @NonNull
    public final TextView moreButton;

    /**
     * Only stores the three references it is given.
     */
    public ForecastCardBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView list,
            @NonNull TextView moreButton) {
        this.root = root;
        this.list = list;
        this.moreButton = moreButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
