/*
 * Holds a list item's LinearLayout root, an icon and two text views, so callers set them through
 * fields. The constructor stores them, and getRoot returns the root.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * titleText and subtitleText have the same type, so swapping the two text arguments compiles
     * but shows each string in the other's place.
     */
    public ItemTextBinding(@NonNull LinearLayout rootView,
                           @NonNull ImageView iconImage,
                           @NonNull TextView titleText,
                           @NonNull TextView subtitleText) {
        this.root = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
