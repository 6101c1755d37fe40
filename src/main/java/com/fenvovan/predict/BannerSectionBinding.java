package com.fenvovan.predict;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the native ad slot of the weather page; the ad is attached into container.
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
        return container;
    }
}
