/*
 * Holds the views of a layout whose root is a LinearLayout holding a RecyclerView and two
 * ImageViews. The constructor sets them once as final fields.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ForecastListBinding implements ViewBinding {
    @NonNull

    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull

    public final ImageView imageStart;

    @NonNull

    public final ImageView imageEnd;

    public ForecastListBinding(@NonNull LinearLayout rootLayout,
                               @NonNull RecyclerView recyclerView,
                               @NonNull ImageView imageStart,
                               @NonNull ImageView imageEnd) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // The LinearLayout is returned as the root, so the binding can be attached wherever a
        // ViewBinding root view is expected.
        return rootLayout;
    }
}
