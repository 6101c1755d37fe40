/*
 * View binding for a ConstraintLayout root holding a title bar header and a RecyclerView; getRoot
 * returns the root layout.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class WeatherListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TitleBarBinding header;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the three views it is given as they are, with no lookup or null check.
     */
    public WeatherListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TitleBarBinding titleBarBinding, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.header = titleBarBinding;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
