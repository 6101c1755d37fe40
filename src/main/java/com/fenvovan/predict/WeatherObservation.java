/*
 * Gson maps the current-conditions JSON onto these private fields by their SerializedName keys,
 * and the screens read the values through the getters. The Measure, Wind and PrecipitationSummary
 * blocks nest the CurrentConditions value types. A key missing from the JSON leaves its field at
 * the Java default of null, 0 or false, so the object getters can return null. Being Serializable,
 * a whole observation can be put into an Intent or Bundle.
 */
package com.fenvovan.predict;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Json 数据 — 当前天气实况 (current_conditions). Each measure holds a Metric and an Imperial block;
 * getValue() returns the Imperial one, which every formatter on the screens expects.
 */
public final class WeatherObservation implements Serializable {
    @SerializedName("WeatherText")
    private String weatherText;
    @SerializedName("WeatherIcon")
    private int weatherIcon;
    @SerializedName("IsDayTime")
    private boolean isDayTime;
    @SerializedName("EpochTime")
    private long epochTime;
    @SerializedName("Temperature")
    private Measure temperature;
    @SerializedName("RealFeelTemperature")
    private Measure realFeelTemperature;
    @SerializedName("RelativeHumidity")
    private int relativeHumidity;
    @SerializedName("UVIndexText")
    private String uvIndexText;
    @SerializedName("Wind")
    private Wind wind;
    @SerializedName("Visibility")
    private Measure visibility;
    @SerializedName("PrecipitationSummary")
    private PrecipitationSummary precipitationSummary;
    @SerializedName("Pressure")
    private Measure pressure;

    public final String getWeatherText() {
        return this.weatherText;
    }

    public final int getWeatherIcon() {
        return this.weatherIcon;
    }

    public final boolean isDayTime() {
        return this.isDayTime;
    }

    /** Seconds. */
    public final long getEpochTime() {
        return this.epochTime;
    }

    public final Measure getTemperature() {
        return this.temperature;
    }

    public final Measure getRealFeelTemperature() {
        return this.realFeelTemperature;
    }

    public final int getRelativeHumidity() {
        return this.relativeHumidity;
    }

    public final String getUvIndexText() {
        return this.uvIndexText;
    }

    public final Wind getWind() {
        return this.wind;
    }

    public final Measure getVisibility() {
        return this.visibility;
    }

    public final Measure getPressure() {
        return this.pressure;
    }

    public final PrecipitationSummary getPrecipitationSummary() {
        return this.precipitationSummary;
    }

    /** A quantity in both unit systems. */
    public static final class Measure implements Serializable {
        @SerializedName("Metric")
        private CurrentConditions.Temperature metric;
        @SerializedName("Imperial")
        private CurrentConditions.Temperature imperial;

        /** The Imperial value (°F, mi/h, mi, in). */
        public final CurrentConditions.Temperature getValue() {
            // Only the imperial block is returned, so JSON with a Metric block but no Imperial
            // block gives null here.
            return this.imperial;
        }
    }


    public static final class Wind implements Serializable {
        @SerializedName("Direction")
        private CurrentConditions.Wind.WindDirection direction;
        @SerializedName("Speed")
        private Measure speed;

        public final CurrentConditions.Wind.WindDirection getDirection() {
            return this.direction;
        }

        /**
         * The speed is a Measure, so call getValue() on it to get mi/h.
         */
        public final Measure getSpeed() {
            return this.speed;
        }
    }


    public static final class PrecipitationSummary implements Serializable {
        @SerializedName("Precipitation")
        private Measure precipitation;

        /**
         * Call getValue() on the result to get the amount in inches.
         */
        public final Measure getPrecipitation() {
            return this.precipitation;
        }
    }
}
