/*
 * A variant of the left-temperature widget bound to its own layout and action string. It reuses
 * the parent's final applyWeather and setTimeText. Its refreshViews fills the same sections except
 * the temperature range. onUpdate builds the views, resets visibility and calls refreshViews,
 * whose empty branch reaches this class's onEmptyAction through virtual dispatch. onReceive also
 * turns an APPWIDGET_UPDATE broadcast into an onUpdate covering every placed instance of this
 * provider.
 */
package com.fenvovan.predict.widgets.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.fenvovan.predict.R;
import com.fenvovan.predict.WeatherFineApplication;
import com.fenvovan.predict.WeatherCache;
import com.fenvovan.predict.WeatherUtils;

public class WeatherFineWidgetOneRightTemper extends WeatherFineWidgetOneLeftTemper {
    /**
     * Uses the same guard as the parent, but setTemperatureRange is not called here.
     */
    @Override
    public final void refreshViews(Context context, RemoteViews remoteView) {
        if (WeatherUtils.hasDueToday(WeatherCache.hourlyForecasts) && WeatherCache.currentCity != null) {
            updateTemperatureText(remoteView);
            setLocationText(remoteView);
            setTimeText(context, remoteView);
            updateWeatherView(remoteView);
            pushUpdate(context, remoteView);
        } else {
            onEmptyAction(context);
        }
    }

    @Override
    public final void onTapAction(Context context) {
        RemoteViews remoteView = buildRemoteViews(context, R.layout.weatherfine_widget_layout_1_right_temperature, "com.fenvovan.predict.widget_right_temperature.start");
        remoteView.setViewVisibility(R.id.progressBar, View.GONE);
        pushUpdate(context, remoteView);
    }

    @Override
    public final void onEmptyAction(Context context) {
        RemoteViews remoteView = buildRemoteViews(context, R.layout.weatherfine_widget_layout_1_right_temperature, "com.fenvovan.predict.widget_right_temperature.start");
        remoteView.setViewVisibility(R.id.currentContainer, View.GONE);
        remoteView.setViewVisibility(R.id.add_location, View.VISIBLE);
        pushUpdate(context, remoteView);
    }

    @Override
    public final void onDotAction(Context context) {
        RemoteViews remoteView = buildRemoteViews(context, R.layout.weatherfine_widget_layout_1_right_temperature, "com.fenvovan.predict.widget_right_temperature.start");
        remoteView.setViewVisibility(R.id.progressBar, View.VISIBLE);
        pushUpdate(context, remoteView);
    }

    /**
     * super.onReceive runs first. For an update broadcast, the ids are then looked up by this
     * runtime class through getClass(), so every instance of this provider is refreshed whatever
     * ids the intent carried.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            onUpdate(context, appWidgetManager, appWidgetManager.getAppWidgetIds(new ComponentName(context, getClass())));
        }
    }

    /**
     * Unlike the parent, this does not chain to super.onUpdate. What is shown depends only on the
     * views built here and on refreshViews.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        RemoteViews remoteView = buildRemoteViews(context, R.layout.weatherfine_widget_layout_1_right_temperature, "com.fenvovan.predict.widget_right_temperature.start");
        if (WeatherFineApplication.shouldHideProgress()) {
            remoteView.setViewVisibility(R.id.progressBar, View.GONE);
        }
        remoteView.setViewVisibility(R.id.currentContainer, View.VISIBLE);
        remoteView.setViewVisibility(R.id.add_location, View.GONE);
        refreshViews(context, remoteView);
    }
}
