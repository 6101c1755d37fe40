/*
 * Typed holder for the sign-in page's views; the constructor stores the given parts and getRoot
 * returns root. tips and item are nested bindings whose own fields hold the panel and title bar
 * views, while adContainer is a plain FrameLayout that serves as the native ad slot.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the daily sign-in page: the native ad slot, the sign-in panel and the title bar with
 * the date.
 */
public final class ActivityBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ForecastTipsBinding tips;
    /**
     * The title bar with the date, reached through the nested binding's fields.
     */
    @NonNull
    public final ItemWeatherBinding item;

    public ActivityBinding2(@NonNull ConstraintLayout root, @NonNull FrameLayout adContainer,
            @NonNull ForecastTipsBinding tips, @NonNull ItemWeatherBinding item) {
        this.root = root;
        this.adContainer = adContainer;
        this.tips = tips;
        this.item = item;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
