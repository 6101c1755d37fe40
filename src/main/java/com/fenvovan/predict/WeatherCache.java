/*
 * Holds the current city's weather in static fields shared across the process, so every reader
 * sees the latest write at once. The fields are read with no locking.
 */
package com.fenvovan.predict;

import java.util.List;

/**
 * In-memory copy of the current city's weather, read by the widgets, the ongoing notification,
 * the alerts and the tips popup. WidgetManager.initWidgets fills it from the preferences at start;
 * the weather page writes it as data arrives.
 */
public final class WeatherCache {
    public static WeatherInfo currentCity;
    public static List<CurrentConditions> hourlyForecasts;
    // 1000 marks a value not known yet.
    public static double maxTemperature = 1000.0;
    public static double minTemperature = 1000.0;
    public static String forecastTitle;

    public static String getSummary() {
        return forecastTitle;
    }

    public static String getLocationName() {
        // Returns null when no city has been loaded.
        return currentCity == null ? null : currentCity.getCityName();
    }

    // Redraws the widgets that show the cached values after a list was replaced.
    public static void refresh() {
        // Uses AppSettings.application, so it only works after the application has been set up.
        WidgetManager.getInstance(AppSettings.application).refreshWidgets();
    }
}
