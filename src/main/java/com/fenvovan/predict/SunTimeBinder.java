/*
 * Fills the forecast layout from the first daily forecast: bindTexts routes its high and low
 * temperatures to text labels, and applySunTimes formats sunrise and sunset per the TIME_UNIT
 * preference and feeds the sun view the day length and elapsed time in seconds. Any failure, such
 * as an empty forecast list, is caught and printed, so labels keep their old values.
 */
package com.fenvovan.predict;

import android.text.format.DateUtils;

import java.util.ArrayList;

/**
 * Binds the first day's high/low temperatures and sunrise/sunset times to the layout.
 */
public final class SunTimeBinder {
    public ArrayList items = new ArrayList<>();
    public ItemBinding adapter;

    public static void bindTexts(HoroscopeLayout layout, DailyForecast forecast) {
        try {
            DailyForecast.DailyForecastItem daily = forecast.getDailyForecasts().get(0);
            // Each anonymous callback writes whatever text it receives into one label, high here
            // and low below.
            WeatherUtils.displayTemperature(
                    daily.getTemperature().getMaximum().getValue(),
                    new DownsampledBitmapDecoder() {
                        @Override
                        public final void setText(String text) {
                            layout.currentSection.highText.setText(text);
                        }
                    });
            WeatherUtils.displayTemperature(
                    daily.getTemperature().getMinimum().getValue(),
                    new DownsampledBitmapDecoder() {
                        @Override
                        public final void setText(String text) {
                            layout.currentSection.lowText.setText(text);
                        }
                    });
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public final void applySunTimes(HoroscopeLayout layout, DailyForecast forecast) {
        try {
            long sunriseSecs = forecast.getDailyForecasts().get(0).getSun().getEpochRise();
            long sunsetSecs = forecast.getDailyForecasts().get(0).getSun().getEpochSet();

            // Mode 0 formats with DateUtils flags 65 (show time, 12-hour) and mode 1 with 129
            // (show time, 24-hour); any other stored value leaves the sunrise text untouched, and
            // an unset preference means 24-hour.
            int displayUnit = PreferenceStore2.getInt("TIME_UNIT", 1);
            if (displayUnit == 0) {
                long sunriseMs = WeatherUtils2.toMillis(sunriseSecs);
                String sunrise = DateUtils.formatDateTime(
                        WeatherFineApplication.context,
                        sunriseMs, 65);
                layout.sunSection.sunView.setSunrise(sunrise);
            } else if (displayUnit == 1) {
                long sunriseMs = WeatherUtils2.toMillis(sunriseSecs);
                String sunrise = DateUtils.formatDateTime(
                        WeatherFineApplication.context,
                        sunriseMs, 129);
                layout.sunSection.sunView.setSunrise(sunrise);
            }

            // The preference is read again for sunset with the same mapping.
            displayUnit = PreferenceStore2.getInt("TIME_UNIT", 1);
            if (displayUnit == 0) {
                long sunsetMs = WeatherUtils2.toMillis(sunsetSecs);
                String sunset = DateUtils.formatDateTime(
                        WeatherFineApplication.context,
                        sunsetMs, 65);
                layout.sunSection.sunView.setSunset(sunset);
            } else if (displayUnit == 1) {
                long sunsetMs = WeatherUtils2.toMillis(sunsetSecs);
                String sunset = DateUtils.formatDateTime(
                        WeatherFineApplication.context,
                        sunsetMs, 129);
                layout.sunSection.sunView.setSunset(sunset);
            }

            // Both values are in seconds: a sunrise of 21600 and a sunset of 64800 give a
            // 43200-second day, and before sunrise the current time comes out negative.
            layout.sunSection.sunView.setTotalTime((int) (sunsetSecs - sunriseSecs));
            layout.sunSection.sunView.setCurrentTime(
                    (int) (System.currentTimeMillis() / 1000L - sunriseSecs));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
