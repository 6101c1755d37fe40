/*
 * Holds the two text views of one day cell under their LinearLayout root, so an adapter can set
 * them without lookups.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one day of the horoscope page's day strip (item_week_day): the day of the month and
 * the weekday name.
 */
public final class DayItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView dayNumber;
    @NonNull
    public final TextView weekday;

    /**
     * The views are stored as given; getRoot returns root, the view the caller attaches.
     */
    public DayItemBinding(@NonNull LinearLayout root, @NonNull TextView dayNumber, @NonNull TextView weekday) {
        this.root = root;
        this.dayNumber = dayNumber;
        this.weekday = weekday;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
