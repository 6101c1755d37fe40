/*
 * View binding that holds only a ConstraintLayout and returns it as its root; it exposes no child
 * views.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintLayoutBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
    public ConstraintLayoutBinding2(@NonNull ConstraintLayout root) {
        this.root = root;
    }

}
