/*
 * View binding that holds an already inflated ConstraintLayout and a MarqueeTextView, both passed
 * in through the constructor. getRoot returns the layout, so code that accepts any ViewBinding can
 * reach the root view.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvovan.common.widget.MarqueeTextView;

public final class MarqueeLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MarqueeTextView marqueeText;

    public MarqueeLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MarqueeTextView marqueeTextView) {
        this.root = constraintLayout;
        this.marqueeText = marqueeTextView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
