/*
 * Keeps the gift page's looked-up views so the page can show the close button and animate and swap
 * the gift image without further lookups.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the gift page: the close button, hidden until it is shown, and the gift image, which
 * is shaken and then swapped for the opened gift.
 */
public final class GiftAdPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * An ImageView that acts as the close button; it stays hidden until the page shows it.
     */
    @NonNull
    public final ImageView giftButton;
    /**
     * The image that is shaken and then swapped, so its drawable changes while the page is open.
     */
    @NonNull
    public final ImageView giftImage;

    public GiftAdPageBinding(@NonNull ConstraintLayout root, @NonNull ImageView giftButton,
            @NonNull ImageView giftImage) {
        this.root = root;
        this.giftButton = giftButton;
        this.giftImage = giftImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
