/*
 * Fills a weather widget with temperature, range, location, condition icon and forecast views from
 * WeatherCache. onUpdate builds the middle-icon views, resets visibility and calls refreshViews.
 * refreshViews pushes the filled views or, lacking a forecast due today or a current city, calls
 * onEmptyAction. refreshViews and applyWeather are final, so the right-icon subclass reuses them
 * and changes only the layout-bound builders; its onEmptyAction is the one reached from here.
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

public class WeatherFineWidgetTwoMiddleIcon extends WeatherWidgetProvider {

    /**
     * The early return means onEmptyAction runs only when the guard fails. No time text and no
     * current details are set in this widget.
     */
    public final void refreshViews(Context context, RemoteViews iRemoteViews) {
        if (WeatherUtils.hasDueToday(WeatherCache.hourlyForecasts) && WeatherCache.currentCity != null) {
            updateTemperatureText(iRemoteViews);
            setTemperatureRange(iRemoteViews);
            setLocationText(iRemoteViews);
            updateWeatherView(iRemoteViews);
            updateForecastViews(context, iRemoteViews);
            pushUpdate(context, iRemoteViews);
            return;
        }
        onEmptyAction(context);
    }

    /**
     * Sets the icon first, then the summary; the drawable comes from getRealDrawableId with the
     * condition code, temperature, day flag and summary.
     */
    @Override
    public final void applyWeather(RemoteViews remoteView, String currentSummary, int currentIcon, double temperature, boolean isDay) {
        remoteView.setImageViewResource(R.id.currentIcon, WeatherUtils2.getRealDrawableId(currentIcon, temperature, isDay, currentSummary));
        remoteView.setTextViewText(R.id.summary, currentSummary);
    }

    @Override
    public void onTapAction(Context context) {
        RemoteViews remoteView = buildRemoteViews(context, R.layout.weatherfine_widget_layout_2_middle_icon, "com.fenvovan.predict.widget_middle_icon.start");
        remoteView.setViewVisibility(R.id.progressBar, View.GONE);
        pushUpdate(context, remoteView);
    }

    @Override
    public void onEmptyAction(Context context) {
        RemoteViews remoteView = buildRemoteViews(context, R.layout.weatherfine_widget_layout_2_middle_icon, "com.fenvovan.predict.widget_middle_icon.start");
        remoteView.setViewVisibility(R.id.currentContainer, View.GONE);
        remoteView.setViewVisibility(R.id.add_location, View.VISIBLE);
        pushUpdate(context, remoteView);
    }

    /**
     * Builds a fresh views object that shows the progress bar; onTapAction is its counterpart,
     * which hides it.
     */
    @Override
    public void onDotAction(Context context) {
        RemoteViews remoteView = buildRemoteViews(context, R.layout.weatherfine_widget_layout_2_middle_icon, "com.fenvovan.predict.widget_middle_icon.start");
        remoteView.setViewVisibility(R.id.progressBar, View.VISIBLE);
        pushUpdate(context, remoteView);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    /**
     * super.onUpdate runs first; the right-icon subclass skips it.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        RemoteViews remoteView = buildRemoteViews(context, R.layout.weatherfine_widget_layout_2_middle_icon, "com.fenvovan.predict.widget_middle_icon.start");
        if (WeatherFineApplication.shouldHideProgress()) {
            remoteView.setViewVisibility(R.id.progressBar, View.GONE);
        }
        remoteView.setViewVisibility(R.id.currentContainer, View.VISIBLE);
        remoteView.setViewVisibility(R.id.add_location, View.GONE);
        refreshViews(context, remoteView);
    }
}
