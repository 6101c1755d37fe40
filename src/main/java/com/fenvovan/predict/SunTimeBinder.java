package com.fenvovan.predict;

import android.text.format.DateUtils;

import java.util.ArrayList;

/**
 * Binds the first day's high/low temperatures and sunrise/sunset times to the layout.
 */
public final class SunTimeBinder {
    public ArrayList items = new ArrayList<>();
    public ItemBinding presenter;

    /**
     * Any failure is printed and swallowed; if the maximum throws, the low text is never set.
     */
    public static void bindTexts(HoroscopeLayout layout, ForecastResponse forecast) {
        try {
            ForecastResponse.DailyForecast daily = forecast.getDailyForecasts().get(0);
            WeatherUtils.displayTemperature(
                    daily.getTemperature().getMaximum().getValue(),
                    new DownsampledBitmapDecoder() {
                        @Override
                        public final void setText(String text) {
                            layout.headerBinding.highText.setText(text);
                        }
                    });
            WeatherUtils.displayTemperature(
                    daily.getTemperature().getMinimum().getValue(),
                    new DownsampledBitmapDecoder() {
                        @Override
                        public final void setText(String text) {
                            layout.headerBinding.lowText.setText(text);
                        }
                    });
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public final void applySunTimes(HoroscopeLayout layout, ForecastResponse forecast) {
        try {
            // Times are in seconds; toMillis converts before formatting.
            long sunriseSecs = forecast.getDailyForecasts().get(0).getSun().getRise();
            long sunsetSecs = forecast.getDailyForecasts().get(0).getSun().getSet();

            // Only 0 and 1 are handled; any other stored value leaves sunrise text unchanged,
            // while the arc values below are still set.
            int displayUnit = PreferenceStore2.getInt("TIME_UNIT", 1);
            if (displayUnit == 0) {
                long sunriseMs = WeatherUtils2.toMillis(sunriseSecs);
                String sunrise = DateUtils.formatDateTime(
                        WeatherFineApplication.context,
                        sunriseMs, 65);
                layout.sunBinding.sunView.setSunrise(sunrise);
            } else if (displayUnit == 1) {
                long sunriseMs = WeatherUtils2.toMillis(sunriseSecs);
                String sunrise = DateUtils.formatDateTime(
                        WeatherFineApplication.context,
                        sunriseMs, 129);
                layout.sunBinding.sunView.setSunrise(sunrise);
            }

            // Read again, so a change between the two reads can make sunrise and sunset use
            // different formats.
            displayUnit = PreferenceStore2.getInt("TIME_UNIT", 1);
            if (displayUnit == 0) {
                long sunsetMs = WeatherUtils2.toMillis(sunsetSecs);
                String sunset = DateUtils.formatDateTime(
                        WeatherFineApplication.context,
                        sunsetMs, 65);
                layout.sunBinding.sunView.setSunset(sunset);
            } else if (displayUnit == 1) {
                long sunsetMs = WeatherUtils2.toMillis(sunsetSecs);
                String sunset = DateUtils.formatDateTime(
                        WeatherFineApplication.context,
                        sunsetMs, 129);
                layout.sunBinding.sunView.setSunset(sunset);
            }

            // Span in seconds, e.g. rise 1000 and set 44200 give 43200 (12 hours).
            layout.sunBinding.sunView.setTotalTime((int) (sunsetSecs - sunriseSecs));
            // Seconds since sunrise; negative before sunrise and above the total after sunset.
            layout.sunBinding.sunView.setCurrentTime(
                    (int) (System.currentTimeMillis() / 1000L - sunriseSecs));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
