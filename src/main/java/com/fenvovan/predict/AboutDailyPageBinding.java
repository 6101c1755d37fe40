/*
 * Holds the already-found views of the 10-day page so callers reach them through typed fields
 * instead of lookups. The constructor only stores what it is given, and getRoot returns the
 * ConstraintLayout that the other views hang under.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvovan.predict.widget.WeatherFineDailyForecastView;

/**
 * Views of the 10-day page (activity_about_daily): the native ad slot, the list of days inside the
 * temperature chart, the chart and the title bar.
 */
public final class AboutDailyPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final BannerSectionBinding adContainer;
    @NonNull
    public final RecyclerView dailyRecycler;
    @NonNull
    public final WeatherFineDailyForecastView forecastView;
    @NonNull
    public final TitleBarBinding titleBar;

    public AboutDailyPageBinding(@NonNull ConstraintLayout root, @NonNull BannerSectionBinding adContainer,
            @NonNull RecyclerView dailyRecycler, @NonNull WeatherFineDailyForecastView forecastView,
            @NonNull TitleBarBinding titleBar) {
        this.root = root;
        this.adContainer = adContainer;
        this.dailyRecycler = dailyRecycler;
        this.forecastView = forecastView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
