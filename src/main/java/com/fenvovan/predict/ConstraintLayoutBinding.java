/*
 * Minimal view binding around one ConstraintLayout: the layout passed in is stored and returned
 * unchanged as the binding's root view.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintLayoutBinding(@NonNull ConstraintLayout layout) {
        this.rootLayout = layout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
