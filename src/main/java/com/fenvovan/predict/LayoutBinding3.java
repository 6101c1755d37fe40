/*
 * View binding for a layout whose only bound view is its root ConstraintLayout. getRoot returns
 * the same view the constructor received.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutBinding3 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public LayoutBinding3(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
