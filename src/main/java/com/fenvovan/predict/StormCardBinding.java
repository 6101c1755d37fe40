/*
 * Plain holder for views inflated elsewhere: the constructor stores the four views as given, and
 * getRoot returns the ConstraintLayout root. The @NonNull marks are checked by tools only, so
 * passing null here is not rejected at run time and fails only when that view is used.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the tropical storm card: the view shown while storms with a track are listed,
 * the "more" button and the storm list.
 */
public final class StormCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View progress;
    @NonNull
    public final Button moreButton;
    @NonNull
    public final RecyclerView list;

    public StormCardBinding(@NonNull ConstraintLayout root, @NonNull View progress,
            @NonNull Button moreButton, @NonNull RecyclerView list) {
        this.root = root;
        this.progress = progress;
        this.moreButton = moreButton;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
