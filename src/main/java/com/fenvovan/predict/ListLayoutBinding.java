/*
 * Holds a root ConstraintLayout, a RecyclerView and a nested TitleBarBinding, and getRoot returns
 * the root layout.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding implements ViewBinding {
    @NonNull
    public final TitleBarBinding contentBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ListLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView2, @NonNull TitleBarBinding titleBarBinding) {
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView2;
        // All fields are final and set only here, so the binding keeps the same views after it is
        // built.
        this.contentBinding = titleBarBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
