/*
 * A plain mutable holder whose fields start at null or zero and are filled one by one by its
 * builder; temperatures and wind speed are doubles.
 */
package com.fenvovan.predict;

/**
 * Summary of the current part of the day for the tips pop-up, made by
 * TipsTimeHelper.buildForecastSummary: the current hour's phrase, icon and wind, and the lowest and
 * highest temperature until the part of the day ends.
 */
public final class HourlyForecastInfo {
    public String iconPhrase;
    public int iconResId;
    public String windText;
    public double windSpeed;
    public double minTemperature;
    public double maxTemperature;
}
