/*
 * Gson model of one point on a storm's track. Gson fills the private fields by reflection from the
 * JSON keys named in @SerializedName, and callers read them only through the getters. Each
 * quantity arrives as a ForecastDetail that holds a Metric and an Imperial WeatherForecast. Every
 * nested type is Serializable, so a whole point can travel inside StormInfo between pages. A key
 * missing from the JSON leaves its object field null and its number 0.
 */
package com.fenvovan.predict;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Json 数据 — 风暴路径上的一个点 (tropical_storms_history). Item 0 of the list is the current
 * position. Values read on screen are the Imperial ones (inHg, mi/h, mi).
 */
public final class StormPoint implements Serializable {
    @SerializedName("Status")
    private String name;
    /**
     * This is in seconds, so multiply it by 1000 before passing it to APIs that take milliseconds.
     */
    @SerializedName("EpochDateTime")
    private long timestamp;
    @SerializedName("Position")
    private ForecastPosition position;
    @SerializedName("MinimumPressure")
    private ForecastDetail pressure;
    @SerializedName("SustainedWind")
    private ForecastDetail windSpeed;
    @SerializedName("MaxWindGust")
    private WindInfo windInfo;
    /**
     * Filled from the JSON "Movement" object, which holds a Direction and a Speed.
     */
    @SerializedName("Movement")
    private PressureInfo pressureInfo;
    /**
     * A list from "WindRadiiSummary" in which each ForecastValue wraps one "Radius" quantity; a
     * missing key leaves the list null rather than empty.
     */
    @SerializedName("WindRadiiSummary")
    private List<ForecastValue> forecasts;

    public final String getName() {
        return this.name;
    }

    /** Seconds. */
    public final long getTimestamp() {
        return this.timestamp;
    }

    public final ForecastPosition getPosition() {
        return this.position;
    }

    public final ForecastDetail getPressure() {
        return this.pressure;
    }

    public final ForecastDetail getWindSpeed() {
        return this.windSpeed;
    }

    public final WindInfo getWindInfo() {
        return this.windInfo;
    }

    /** The storm's movement: direction and speed. */
    public final PressureInfo getPressureInfo() {
        return this.pressureInfo;
    }

    /** The wind-field radii. */
    public final List<ForecastValue> getForecasts() {
        return this.forecasts;
    }

    /**
     * Static nested classes let Gson create instances without an enclosing StormPoint.
     */
    public static final class ForecastPosition implements Serializable {
        @SerializedName("Latitude")
        private double latitude;
        @SerializedName("Longitude")
        private double longitude;

        public final double getLatitude() {
            return this.latitude;
        }

        public final double getLongitude() {
            return this.longitude;
        }
    }

    public static final class WeatherForecast implements Serializable {
        @SerializedName("Value")
        private double value;
        /**
         * The unit text is parsed and serialized, but no getter exposes it.
         */
        @SerializedName("Unit")
        private String unit;

        public final double getValue() {
            return this.value;
        }
    }

    /** A quantity in both unit systems; getForecast() is the Imperial one. */
    public static class ForecastDetail implements Serializable {
        /**
         * Package-private so that WindInfo, a subclass, can read metric directly.
         */
        @SerializedName("Metric")
        WeatherForecast metric;
        @SerializedName("Imperial")
        WeatherForecast imperial;

        public final WeatherForecast getForecast() {
            return this.imperial;
        }
    }

    /** The maximum gust; getSpeed() is the Metric value (km/h), which picks a track dot's colour. */
    public static final class WindInfo extends ForecastDetail {
        /**
         * WindInfo also inherits getForecast, which returns imperial, while this returns the
         * Metric reading, so one object serves both unit systems.
         */
        public final WeatherForecast getSpeed() {
            return this.metric;
        }
    }

    public static final class PressureInfo implements Serializable {
        @SerializedName("Direction")
        private DirectionSummary summary;
        @SerializedName("Speed")
        private ForecastDetail detail;

        public final DirectionSummary getSummary() {
            return this.summary;
        }

        public final ForecastDetail getDetail() {
            return this.detail;
        }
    }

    public static final class DirectionSummary implements Serializable {
        @SerializedName("Localized")
        private String direction;
        /**
         * Numeric bearing parsed from "Degrees"; getLevel returns it unchanged.
         */
        @SerializedName("Degrees")
        private double level;

        /** Localized text, such as "NW". */
        public final String getDirection() {
            return this.direction;
        }

        /** Degrees. */
        public final double getLevel() {
            return this.level;
        }
    }

    public static final class ForecastValue implements Serializable {
        @SerializedName("Radius")
        private ForecastDetail detail;

        public final ForecastDetail getDetail() {
            return this.detail;
        }
    }
}
