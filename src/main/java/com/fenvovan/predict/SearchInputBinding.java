/*
 * Holds typed references to a search-input layout: a ConstraintLayout root, an EditText and two
 * ImageViews. getRoot returns the root.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchInputBinding implements ViewBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView secondImage;

    /**
     * The ImageViews are assigned in argument order: the first goes to firstImage and the second
     * to secondImage.
     */
    public SearchInputBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull EditText editText) {
        this.rootLayout = constraintLayout;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.editText = editText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
