/*
 * A binding with a single view, which is both its only field and the root that getRoot returns;
 * callers add the alert content as children of it.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the alert slot of the current weather card. The alert flipper, or the day's
 * headline when there are no alerts, is added into container, which is also the root.
 */
public final class AlertHolderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    public AlertHolderBinding(@NonNull ConstraintLayout container) {
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return container;
    }
}
