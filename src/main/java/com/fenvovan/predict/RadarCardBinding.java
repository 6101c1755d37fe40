/*
 * Holds the views of the inflated radar card, so a page can attach click handlers and show or hide
 * the upgrade button without repeated lookups. getRoot returns the ConstraintLayout that goes into
 * the hierarchy.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the radar card: the radar preview (locateButton, opens the radar at the page's
 * place), the card around it (searchButton, opens the city search) and the upgrade button shown
 * when the radar trial has run out.
 */
public final class RadarCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * The click target is the LinearLayout as a whole.
     */
    @NonNull
    public final LinearLayout searchButton;
    @NonNull
    public final ConstraintLayout locateButton;
    @NonNull
    public final Button upgradeButton;

    /**
     * Arguments are stored as given; no lookup or check happens here, so the inflating code must
     * pass views taken from the card layout.
     */
    public RadarCardBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout searchButton,
            @NonNull ConstraintLayout locateButton, @NonNull Button upgradeButton) {
        this.root = root;
        this.searchButton = searchButton;
        this.locateButton = locateButton;
        this.upgradeButton = upgradeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
