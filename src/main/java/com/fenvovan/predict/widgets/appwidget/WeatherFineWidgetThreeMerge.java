/*
 * Drives a weather widget that, beyond current conditions, fills forecast views, current details
 * and a rotated refresh image, all from WeatherCache. onUpdate builds a views object for the merge
 * layout, resets visibility and calls refreshViews. refreshViews writes each section into that one
 * object and pushes it once at the end. Without a forecast due today or a current city, it pushes
 * the add-location state instead. The split-layout subclass keeps applyWeather and changes the
 * layout, the step order and the refresh drawable.
 */
package com.fenvovan.predict.widgets.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.fenvovan.predict.R;
import com.fenvovan.predict.WeatherWidgetProvider;
import com.fenvovan.predict.WeatherFineApplication;
import com.fenvovan.predict.WeatherCache;
import com.fenvovan.predict.WeatherUtils;
import com.fenvovan.predict.WeatherUtils2;

public class WeatherFineWidgetThreeMerge extends WeatherWidgetProvider {
    /**
     * Every setter writes into the same remoteView, and only the final pushUpdate is handed the
     * filled views, so a new section must be set before that call. setRotatedImage gets the
     * smaller ic_refresh drawable here.
     */
    public void refreshViews(Context context, RemoteViews remoteView) {
        if (WeatherUtils.hasDueToday(WeatherCache.hourlyForecasts) && WeatherCache.currentCity != null) {
            setLocationText(remoteView);
            updateTemperatureText(remoteView);
            setTemperatureRange(remoteView);
            updateWeatherView(remoteView);
            updateForecastViews(context, remoteView);
            updateCurrentDetails(remoteView);
            updateCurrentTemperature(remoteView);
            setRotatedImage(context, R.drawable.ic_refresh, remoteView);
            pushUpdate(context, remoteView);
        } else {
            onEmptyAction(context);
        }
    }

    /**
     * Uses getRealDrawableId rather than the getWeatherDrawableId used by the temperature widgets.
     * The method is final, so the split subclass shares it.
     */
    @Override
    public final void applyWeather(RemoteViews remoteView, String currentSummary, int currentIcon, double temperature, boolean isDay) {
        remoteView.setImageViewResource(R.id.currentIcon, WeatherUtils2.getRealDrawableId(currentIcon, temperature, isDay, currentSummary));
        remoteView.setTextViewText(R.id.summary, currentSummary);
    }

    @Override
    public void onTapAction(Context context) {
        RemoteViews remoteView = buildRemoteViews(context, R.layout.weatherfine_widget_layout_3_merge, "com.fenvovan.predict.widget_merge.start");
        remoteView.setViewVisibility(R.id.progressBar, View.GONE);
        pushUpdate(context, remoteView);
    }

    /**
     * Builds a new views object rather than reusing the one refreshViews received, so the prompt
     * is shown without any of the sections refreshViews would have filled.
     */
    @Override
    public void onEmptyAction(Context context) {
        RemoteViews remoteView = buildRemoteViews(context, R.layout.weatherfine_widget_layout_3_merge, "com.fenvovan.predict.widget_merge.start");
        remoteView.setViewVisibility(R.id.currentContainer, View.GONE);
        remoteView.setViewVisibility(R.id.add_location, View.VISIBLE);
        pushUpdate(context, remoteView);
    }

    @Override
    public void onDotAction(Context context) {
        RemoteViews remoteView = buildRemoteViews(context, R.layout.weatherfine_widget_layout_3_merge, "com.fenvovan.predict.widget_merge.start");
        remoteView.setViewVisibility(R.id.progressBar, View.VISIBLE);
        pushUpdate(context, remoteView);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    /**
     * super.onUpdate runs before the views are built; the split subclass omits that call.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        RemoteViews remoteView = buildRemoteViews(context, R.layout.weatherfine_widget_layout_3_merge, "com.fenvovan.predict.widget_merge.start");
        if (WeatherFineApplication.shouldHideProgress()) {
            remoteView.setViewVisibility(R.id.progressBar, View.GONE);
        }
        remoteView.setViewVisibility(R.id.currentContainer, View.VISIBLE);
        remoteView.setViewVisibility(R.id.add_location, View.GONE);
        refreshViews(context, remoteView);
    }
}
