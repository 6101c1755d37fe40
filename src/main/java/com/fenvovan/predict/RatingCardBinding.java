/*
 * Holds direct references to the views of a rating card: a constraint layout root, an icon, a
 * thumbnail, title and subtitle text, a divider and four rating bars. The constructor only stores
 * the views it is given, so whoever builds the binding must pass each view already found in the
 * inflated layout. getRoot hands the root layout to callers that use the ViewBinding interface.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RatingCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RatingBar ratingOverall;

    @NonNull
    public final RatingBar ratingQuality;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RatingBar ratingLocal;

    @NonNull
    public final View divider;

    @NonNull
    public final RatingBar ratingExtra;

    /**
     * Takes all ten views in field order and stores them unchanged; the NonNull marks are
     * annotations and nothing here checks them at run time.
     */
    public RatingCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView icon,
            @NonNull RatingBar ratingOverall, @NonNull RatingBar ratingQuality,
            @NonNull ImageView thumbnail, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull RatingBar ratingLocal,
            @NonNull View divider, @NonNull RatingBar ratingExtra) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.ratingOverall = ratingOverall;
        this.ratingQuality = ratingQuality;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ratingLocal = ratingLocal;
        this.divider = divider;
        this.ratingExtra = ratingExtra;
    }

    /**
     * Returns the constraint layout passed as the first constructor argument.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
