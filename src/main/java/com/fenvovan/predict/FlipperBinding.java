/*
 * Holds the views of a layout whose ConstraintLayout root contains an image, a title text and a
 * ViewFlipper; getRoot returns that root, and every field is set once in the constructor.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FlipperBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ViewFlipper flipper;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are taken in the order root, image, text, flipper.
     */
    public FlipperBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ViewFlipper viewFlipper) {
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.titleText = textView;
        this.flipper = viewFlipper;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
