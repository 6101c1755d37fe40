/*
 * Gives the hourly forecast card's views as typed final fields. The constructor stores the
 * references as given, and getRoot returns the card's ConstraintLayout, the view a host adds to
 * its hierarchy.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvovan.predict.widget.WeatherFineHourlyForecastView;

/**
 * View binding of the hourly forecast card: the 24-hour chart, a divider and its "more" text.
 */
public final class HourlyCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * A custom view from the widget package, not a stock Android view.
     */
    @NonNull
    public final WeatherFineHourlyForecastView chart;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView moreButton;

    public HourlyCardBinding(@NonNull ConstraintLayout root,
            @NonNull WeatherFineHourlyForecastView chart, @NonNull View divider,
            @NonNull TextView moreButton) {
        this.root = root;
        this.chart = chart;
        this.divider = divider;
        this.moreButton = moreButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
