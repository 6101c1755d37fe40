/*
 * Fills the compact tips layout from cached data: the location name, and the current hour's phrase
 * and icon. Each part is set only when its data exists, so a missing location or forecast leaves
 * those views as inflated.
 */
package com.fenvovan.predict;

/**
 * The tips pop-up's small layout when there is weather data: location, icon and phrase of the
 * current hour (WeatherWidget is the big one).
 */
public final class CompactWeatherLayout extends NotificationLayout {
    public CompactWeatherLayout(String type, boolean defaultStyle) {
        super(R.layout.weather_widget_compact, R.layout.weath_widget_nowtips_compact, type, true, defaultStyle);
    }

    @Override
    public final void updateViews() {
        if (WeatherCache.getLocationName() != null) {
            setTextViewText(R.id.weather_widget_location, WeatherCache.getLocationName());
        }
        // Offset 0 asks for the current hour's summary, which may be null.
        HourlyForecastInfo forecast = TipsTimeHelper.buildForecastSummary(0);
        if (forecast != null) {
            setTextViewText(R.id.weather_widget_now_des, forecast.iconPhrase);
            setImageViewResource(R.id.weather_widget_now_icon, forecast.iconResId);
        }
    }
}
