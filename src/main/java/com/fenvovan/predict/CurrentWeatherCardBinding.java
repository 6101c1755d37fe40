/*
 * Holds the views of the current weather card, already found, so callers can set text and
 * visibility without lookups. getRoot hands back the ConstraintLayout that contains them all.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvovan.common.widget.MarqueeTextView;

/**
 * View binding of the current weather card, the first screen of the weather page: the alert slot,
 * the temperature, the weather text, today's high and low, wind, observation time, and the row at
 * the card's foot.
 */
public final class CurrentWeatherCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * This is a nested binding, so the alert slot's own views are reached through alertHolder
     * rather than from root.
     */
    @NonNull
    public final AlertHolderBinding alertHolder;
    @NonNull
    public final LinearLayout footerView;
    @NonNull
    public final MarqueeTextView temperatureText;
    @NonNull
    public final MarqueeTextView statusText;
    @NonNull
    public final TextView highText;
    @NonNull
    public final TextView lowText;
    @NonNull
    public final MarqueeTextView windText;
    @NonNull
    public final MarqueeTextView timeText;

    public CurrentWeatherCardBinding(@NonNull ConstraintLayout root, @NonNull AlertHolderBinding alertHolder,
            @NonNull LinearLayout footerView, @NonNull MarqueeTextView temperatureText,
            @NonNull MarqueeTextView statusText, @NonNull TextView highText, @NonNull TextView lowText,
            @NonNull MarqueeTextView windText, @NonNull MarqueeTextView timeText) {
        this.root = root;
        this.alertHolder = alertHolder;
        this.footerView = footerView;
        this.temperatureText = temperatureText;
        this.statusText = statusText;
        this.highText = highText;
        this.lowText = lowText;
        this.windText = windText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is the same root passed to the constructor, the view a caller attaches or sets as
        // content.
        return root;
    }
}
