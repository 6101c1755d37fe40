/*
 * Fills a weather widget layout with a left-side temperature from the shared WeatherCache.
 * onUpdate builds a RemoteViews for that layout, shows the current-weather container, hides the
 * add-location prompt and hands the views to refreshViews. refreshViews either fills each section
 * and pushes the views, or, when there is no forecast due today or no current city, falls back to
 * onEmptyAction. onEmptyAction pushes a separately built views object that shows only the
 * add-location prompt. onTapAction and onDotAction push views that hide or show the progress bar.
 */
package com.fenvovan.predict.widgets.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.fenvovan.predict.CurrentConditions;
import com.fenvovan.predict.R;
import com.fenvovan.predict.StringBuilderSink;
import com.fenvovan.predict.WeatherFineApplication;
import com.fenvovan.predict.WeatherCache;
import com.fenvovan.predict.WeatherUtils;
import com.fenvovan.predict.WeatherUtils2;
import com.fenvovan.predict.WeatherWidgetProvider;

public class WeatherFineWidgetOneLeftTemper extends WeatherWidgetProvider {
    /**
     * Both conditions must hold before any setter runs, because the setters read WeatherCache. The
     * else path drops remoteView and shows the add-location state instead. This method is not
     * final, so the right-temperature subclass replaces it with a sequence that leaves out the
     * range.
     */
    public void refreshViews(Context context, RemoteViews remoteView) {
        if (WeatherUtils.hasDueToday(WeatherCache.hourlyForecasts) && WeatherCache.currentCity != null) {
            updateTemperatureText(remoteView);
            setTemperatureRange(remoteView);
            setLocationText(remoteView);
            setTimeText(context, remoteView);
            updateWeatherView(remoteView);
            pushUpdate(context, remoteView);
        } else {
            onEmptyAction(context);
        }
    }

    /**
     * Returns without touching the time view when there is no current forecast. Otherwise the same
     * epoch value feeds both the time and the date formatter, and the result is written as time, a
     * space, then date: time text T and date text D become "T D".
     */
    public final void setTimeText(Context context, RemoteViews remoteView) {
        CurrentConditions current = getCurrentForecast();
        if (current == null) {
            return;
        }
        long epochTime = current.getEpochDateTime();
        String date = WeatherUtils2.formatDate(context, epochTime);
        StringBuilder time = new StringBuilder();
        WeatherUtils.displayTime(epochTime, new StringBuilderSink(time));
        remoteView.setTextViewText(androidx.media.R.id.time, time + " " + date);
    }

    /**
     * Writes the summary text and picks the icon from the condition code, temperature, day flag
     * and summary. The method is final, so the right-temperature subclass uses this same mapping.
     */
    @Override
    public final void applyWeather(RemoteViews remoteView, String currentSummary, int currentIcon, double temperature, boolean isDay) {
        remoteView.setTextViewText(R.id.summary, currentSummary);
        remoteView.setImageViewResource(R.id.currentIcon, WeatherUtils2.getWeatherDrawableId(currentIcon, temperature, isDay, currentSummary, 1));
    }

    @Override
    public void onTapAction(Context context) {
        RemoteViews remoteView = buildRemoteViews(context, R.layout.weatherfine_widget_layout_1_left_temperature, "com.fenvovan.predict.widget_left_temperature.start");
        remoteView.setViewVisibility(R.id.progressBar, View.GONE);
        pushUpdate(context, remoteView);
    }

    @Override
    public void onEmptyAction(Context context) {
        RemoteViews remoteView = buildRemoteViews(context, R.layout.weatherfine_widget_layout_1_left_temperature, "com.fenvovan.predict.widget_left_temperature.start");
        remoteView.setViewVisibility(R.id.currentContainer, View.GONE);
        remoteView.setViewVisibility(R.id.add_location, View.VISIBLE);
        pushUpdate(context, remoteView);
    }

    @Override
    public void onDotAction(Context context) {
        RemoteViews remoteView = buildRemoteViews(context, R.layout.weatherfine_widget_layout_1_left_temperature, "com.fenvovan.predict.widget_left_temperature.start");
        remoteView.setViewVisibility(R.id.progressBar, View.VISIBLE);
        pushUpdate(context, remoteView);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    /**
     * The container is shown and the prompt hidden up front, so that a successful refresh undoes
     * the state onEmptyAction sets. The progress bar is hidden only when shouldHideProgress
     * returns true; otherwise this method leaves it alone.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        RemoteViews remoteView = buildRemoteViews(context, R.layout.weatherfine_widget_layout_1_left_temperature, "com.fenvovan.predict.widget_left_temperature.start");
        if (WeatherFineApplication.shouldHideProgress()) {
            remoteView.setViewVisibility(R.id.progressBar, View.GONE);
        }
        remoteView.setViewVisibility(R.id.currentContainer, View.VISIBLE);
        remoteView.setViewVisibility(R.id.add_location, View.GONE);
        refreshViews(context, remoteView);
    }
}
