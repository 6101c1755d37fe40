/*
 * Holds the views of a list item that pairs an SVGA animation view with a title, three images and
 * two nested containers, so callers reach each child through a field. The constructor only stores
 * the views it is given, and getRoot returns the ConstraintLayout root.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class ItemSvgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * View from the svgaplayer library that plays SVGA animation files.
     */
    @NonNull
    public final SVGAImageView svgImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final RelativeLayout container;

    /**
     * cardName, cardContainer, cardImage and cardArrow are stored in titleText, contentLayout,
     * iconImage and arrowImage. Three of the arguments are ImageViews, so swapping leftImage,
     * cardImage or cardArrow still compiles but binds the wrong view.
     */
    public ItemSvgBinding(@NonNull ConstraintLayout rootView,
                          @NonNull SVGAImageView svgImage,
                          @NonNull TextView cardName,
                          @NonNull ImageView leftImage,
                          @NonNull LinearLayout cardContainer,
                          @NonNull ImageView cardImage,
                          @NonNull ImageView cardArrow,
                          @NonNull RelativeLayout container) {
        this.root = rootView;
        this.svgImage = svgImage;
        this.titleText = cardName;
        this.leftImage = leftImage;
        this.contentLayout = cardContainer;
        this.iconImage = cardImage;
        this.arrowImage = cardArrow;
        this.container = container;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the ConstraintLayout, not the RelativeLayout held in container.
        return root;
    }
}
