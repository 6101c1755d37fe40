/*
 * Gives typed access to the place manager screen's root and to the binding of the included place
 * page; the place page binding's own fields reach the inner views.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_position_manager (PositionManagerPageActivity): the root and the
 * included place page, which holds every other view.
 */
public final class PositionManagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A nested binding rather than a view; getRoot still returns rootLayout, not page's root.
     */
    @NonNull
    public final MainPageBinding page;

    public PositionManagerBinding(@NonNull ConstraintLayout rootLayout, @NonNull MainPageBinding page) {
        this.rootLayout = rootLayout;
        this.page = page;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
