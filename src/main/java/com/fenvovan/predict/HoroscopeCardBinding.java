/*
 * Keeps the horoscope section's views, holding the sign picker and the score card as nested
 * bindings, so the page reaches each part through its own binding.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the horoscope section of the weather page: the sign picker and the score card
 * of the picked sign. The root is shown only while there is a horoscope to show.
 */
public final class HoroscopeCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * A nested binding; its own root is the picker's layout.
     */
    @NonNull
    public final HoroscopeSignBinding signPager;
    /**
     * A nested binding; its fields carry the ratings and texts of the picked sign.
     */
    @NonNull
    public final HoroscopeDetailBinding detailCard;

    /**
     * Only stores the three references it is given.
     */
    public HoroscopeCardBinding(@NonNull ConstraintLayout root, @NonNull HoroscopeSignBinding signPager,
            @NonNull HoroscopeDetailBinding detailCard) {
        this.root = root;
        this.signPager = signPager;
        this.detailCard = detailCard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
