/*
 * View binding for a card item: it keeps the root ConstraintLayout, three TextViews (title,
 * subtitle, price) and four ImageViews (badge, close, icon, image). The constructor sets all of
 * them once, they are marked non-null, and getRoot returns the ConstraintLayout.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCardBinding implements ViewBinding {
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView priceView;
    /**
     * The parameter order differs from the field order, so callers must pass the root, then title,
     * icon, image, close, subtitle, price and badge in that sequence.
     */
    public ItemCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleView, @NonNull ImageView iconView, @NonNull ImageView imageView, @NonNull ImageView closeIcon, @NonNull TextView subtitleView, @NonNull TextView priceView, @NonNull ImageView badgeView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.imageView = imageView;
        this.closeIcon = closeIcon;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.badgeView = badgeView;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
