/*
 * Keeps the score card's views so the page can fill the picked sign's icon, name, description and
 * four ratings and wire its two clickable views without further lookups.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the score card of the picked sign: its icon, name and description, four
 * ratings, the sign icon that changes the sign and the button that opens the horoscope page.
 */
public final class HoroscopeDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * One of four RatingBars that show the ratings as stars.
     */
    @NonNull
    public final RatingBar ratingFirst;
    @NonNull
    public final RatingBar ratingSecond;
    @NonNull
    public final ImageView signIcon;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RatingBar ratingThird;
    /**
     * A plain View with no content of its own.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final RatingBar ratingFourth;
    /**
     * A TextView, not a Button, so its click comes from a listener set on it.
     */
    @NonNull
    public final TextView detailButton;

    /**
     * The parameter order follows neither the layout nor the rating numbers: ratingThird and
     * ratingFourth come after titleText and divider, so each argument must be matched by name.
     */
    public HoroscopeDetailBinding(@NonNull ConstraintLayout root, @NonNull RatingBar ratingFirst,
            @NonNull RatingBar ratingSecond, @NonNull ImageView signIcon, @NonNull TextView descriptionText,
            @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull RatingBar ratingThird,
            @NonNull View divider, @NonNull RatingBar ratingFourth, @NonNull TextView detailButton) {
        this.root = root;
        this.ratingFirst = ratingFirst;
        this.ratingSecond = ratingSecond;
        this.signIcon = signIcon;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.ratingThird = ratingThird;
        this.divider = divider;
        this.ratingFourth = ratingFourth;
        this.detailButton = detailButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
