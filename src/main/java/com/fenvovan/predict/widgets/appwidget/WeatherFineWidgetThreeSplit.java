/*
 * A split-layout variant of the merge widget with the same sections, its own layout and action
 * string, and a large refresh drawable. onUpdate builds the split views, resets visibility and
 * calls refreshViews; applyWeather comes unchanged from the parent. Every override here is final,
 * so no further subclass can change this behaviour.
 */
package com.fenvovan.predict.widgets.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.fenvovan.predict.R;
import com.fenvovan.predict.WeatherFineApplication;
import com.fenvovan.predict.WeatherCache;
import com.fenvovan.predict.WeatherUtils;

public class WeatherFineWidgetThreeSplit extends WeatherFineWidgetThreeMerge {
    /**
     * Runs the same steps as the parent, except that updateCurrentTemperature runs before
     * updateWeatherView and the refresh image uses ic_refresh_large.
     */
    @Override
    public final void refreshViews(Context context, RemoteViews remoteView) {
        if (WeatherUtils.hasDueToday(WeatherCache.hourlyForecasts) && WeatherCache.currentCity != null) {
            setLocationText(remoteView);
            updateTemperatureText(remoteView);
            setTemperatureRange(remoteView);
            updateCurrentTemperature(remoteView);
            updateWeatherView(remoteView);
            updateForecastViews(context, remoteView);
            updateCurrentDetails(remoteView);
            setRotatedImage(context, R.drawable.ic_refresh_large, remoteView);
            pushUpdate(context, remoteView);
        } else {
            onEmptyAction(context);
        }
    }

    @Override
    public final void onTapAction(Context context) {
        RemoteViews remoteView = buildRemoteViews(context, R.layout.weatherfine_widget_layout_3_split, "com.fenvovan.predict.widget_split.start");
        remoteView.setViewVisibility(R.id.progressBar, View.GONE);
        pushUpdate(context, remoteView);
    }

    /**
     * Reached from refreshViews when the guard fails. The layout and action string match those in
     * onUpdate, so the empty state appears on the same layout.
     */
    @Override
    public final void onEmptyAction(Context context) {
        RemoteViews remoteView = buildRemoteViews(context, R.layout.weatherfine_widget_layout_3_split, "com.fenvovan.predict.widget_split.start");
        remoteView.setViewVisibility(R.id.currentContainer, View.GONE);
        remoteView.setViewVisibility(R.id.add_location, View.VISIBLE);
        pushUpdate(context, remoteView);
    }

    @Override
    public final void onDotAction(Context context) {
        RemoteViews remoteView = buildRemoteViews(context, R.layout.weatherfine_widget_layout_3_split, "com.fenvovan.predict.widget_split.start");
        remoteView.setViewVisibility(R.id.progressBar, View.VISIBLE);
        pushUpdate(context, remoteView);
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
    }

    /**
     * Unlike the parent, this does not call super.onUpdate before building the views.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        RemoteViews remoteView = buildRemoteViews(context, R.layout.weatherfine_widget_layout_3_split, "com.fenvovan.predict.widget_split.start");
        if (WeatherFineApplication.shouldHideProgress()) {
            remoteView.setViewVisibility(R.id.progressBar, View.GONE);
        }
        remoteView.setViewVisibility(R.id.currentContainer, View.VISIBLE);
        remoteView.setViewVisibility(R.id.add_location, View.GONE);
        refreshViews(context, remoteView);
    }
}
