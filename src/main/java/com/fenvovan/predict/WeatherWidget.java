/*
 * Notification layout showing location, current time and a forecast summary. updateViews fills its
 * text and image views from WeatherCache, the TIME_UNIT preference and the summary built by
 * TipsTimeHelper, and leaves the forecast views as they were when no summary is available.
 */
package com.fenvovan.predict;

import android.text.format.DateUtils;

public final class WeatherWidget extends NotificationLayout {
    public WeatherWidget(String str, boolean z) {
        super(R.layout.weather_widget, R.layout.weath_widget_nowtips, str, true, z);
    }

    @Override
    public final void updateViews() {
        // The location view keeps its previous text when no name is cached.
        if (WeatherCache.getLocationName() != null) {
            setTextViewText(R.id.weather_widget_location, WeatherCache.getLocationName());
        }
        StringBuilder appendable = new StringBuilder();
        appendable.append(WeatherUtils2.formatNow(WeatherFineApplication.instance));
        appendable.append(" ");
        long currentTimeMillis = System.currentTimeMillis();
        int[] defaults = new int[0];
        // TIME_UNIT picks the clock format and defaults to 1; any value other than 0 or 1 leaves
        // only the current-weather text and a space.
        int format = PreferenceStore2.getInt("TIME_UNIT", 1);
        if (defaults.length != 0) {
            format = defaults[0];
        }
        if (format == 0) {
            // Flags 65 are DateUtils FORMAT_SHOW_TIME | FORMAT_12HOUR; below, 129 uses
            // FORMAT_24HOUR instead, so 0 means a 12-hour clock and 1 a 24-hour clock.
            String formatDateTime = DateUtils.formatDateTime(WeatherFineApplication.instance, WeatherUtils2.toMillis(currentTimeMillis), 65);
            appendable.append(formatDateTime);
            appendable.append(" ");
        } else if (format == 1) {
            String formatDateTime2 = DateUtils.formatDateTime(WeatherFineApplication.instance, WeatherUtils2.toMillis(currentTimeMillis), 129);
            appendable.append(formatDateTime2);
            appendable.append(" ");
        }
        setTextViewText(R.id.weather_widget_time, appendable);
        HourlyForecastInfo forecast = TipsTimeHelper.buildForecastSummary(0);
        if (forecast != null) {
            setTextViewText(R.id.weather_widget_now_des, forecast.iconPhrase);
            setImageViewResource(R.id.weather_widget_now_icon, forecast.iconResId);
            StringBuilder appendable2 = new StringBuilder();
            // The wind view gets the formatted speed followed by forecast.windText in one string.
            WeatherUtils.displayWindSpeed(forecast.windSpeed, new TextAppender(appendable2));
            setTextViewText(R.id.weather_widget_wind, appendable2.append(forecast.windText));
            // Maximum and minimum temperatures are written through two different updater objects,
            // each bound to this widget.
            WeatherUtils.displayTemperature(forecast.maxTemperature, new NotificationTextUpdater(this));
            WeatherUtils.displayTemperature(forecast.minTemperature, new RemoteViewsTextUpdater(this));
        }
    }
}
