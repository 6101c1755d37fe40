/*
 * A singleton that starts two separate fetches for WeatherCache.currentCity, both keyed on the
 * city's location key. Each response goes to an inner callback of the one WeatherAlertManager: the
 * hourly list to HourlyListCallback and the alerts to ForecastTitleCallback. Those callbacks store
 * the results and redraw the widgets. The two requests do not wait for each other.
 */
package com.fenvovan.predict;

import android.content.Context;

/**
 * Requests the current city's weather outside any screen (USER_PRESENT with Requests_weakType 0):
 * the hourly list and the alerts, whose callbacks store them in WeatherCache and redraw the
 * widgets.
 */
public final class WeatherRequester {
    public static WeatherRequester instance;

    public final Context context;

    public WeatherRequester(Context context) {
        // Only the application context is kept, so a screen that calls getInstance is never held
        // alive.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later arguments are ignored.
     */
    public static WeatherRequester getInstance(Context context) {
        if (instance == null) {
            synchronized (WeatherRequester.class) {
                // The second check inside the lock makes a thread that lost the race reuse the
                // instance instead of building another.
                if (instance == null) {
                    instance = new WeatherRequester(context);
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing without a current city.
     */
    public final void request() {
        WeatherInfo city = WeatherCache.currentCity;
        if (city == null) {
            return;
        }
        WeatherAlertManager alertManager = WeatherAlertManager.getInstance(context);
        // Both callbacks are inner objects of the same alertManager, so their results go to that
        // manager.
        HourlyForecastFetcher.fetchHourlyForecasts(city.getLocationKey(), alertManager.new HourlyListCallback());
        AlertViewHelper.fetchAlerts(city.getLocationKey(), alertManager.new ForecastTitleCallback());
    }
}
