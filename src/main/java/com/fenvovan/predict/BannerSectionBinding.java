/*
 * Holds the single LinearLayout that is both the binding's root and the place where an ad is
 * added.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a native ad slot (the weather page's, the 10-day page's); the ad is attached
 * into container.
 */
public final class BannerSectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    public BannerSectionBinding(@NonNull LinearLayout container) {
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same object as container, so adding a view to the root and adding it to
        // container are the same thing.
        return container;
    }
}
