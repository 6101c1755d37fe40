/*
 * Holds one set of current weather readings as Gson fills it from JSON. @SerializedName binds each
 * field to its key, so Java names may differ from the JSON's. Most measurements are nested objects
 * with UnitType, Value and Unit, while Wind and WindGust wrap further objects, and Gson picks each
 * class from the declared field type. Keys missing from the JSON leave Java defaults: null
 * objects, 0 numbers, false booleans. Every class here implements Serializable with no
 * serialVersionUID, so the derived ID changes when fields change, and data written before the
 * change no longer reads back.
 */
package com.fenvovan.predict;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Json 数据 — 天气数据类
 */
public final class CurrentConditions implements Serializable {

    /**
     * The date and time stay as the raw JSON string, with no accessor.
     */
    @SerializedName("DateTime")
    private String dateTime;
    /**
     * A missing EpochDateTime key leaves 0, and setEpochDateTime lets callers replace the parsed
     * value. The class never converts it to a date.
     */
    @SerializedName("EpochDateTime")
    private long epochDateTime;
    /**
     * weatherIcon is an int, so a fractional JSON number makes Gson throw JsonSyntaxException, as
     * for the other int fields.
     */
    @SerializedName("WeatherIcon")
    private int weatherIcon;
    @SerializedName("IconPhrase")
    private String iconPhrase;
    @SerializedName("HasPrecipitation")
    private boolean hasPrecipitation;
    @SerializedName("PrecipitationType")
    private String precipitationType;
    @SerializedName("PrecipitationIntensity")
    private String precipitationIntensity;
    /**
     * The key is bound explicitly, so the is prefix on the field name plays no part in matching.
     */
    @SerializedName("IsDaylight")
    private boolean isDaylight;
    /**
     * temperature is null when its key is missing, so getTemperature() needs a null check before
     * getValue(). The same holds for every object field here.
     */
    @SerializedName("Temperature")
    private Temperature temperature;
    @SerializedName("RealFeelTemperature")
    private RealFeelTemperature realFeelTemperature;
    @SerializedName("RelativeHumidity")
    private int relativeHumidity;
    @SerializedName("WetBulbTemperature")
    private WetBulbTemperature wetBulbTemperature;
    @SerializedName("DewPoint")
    private DewPoint dewPoint;
    /**
     * wind nests direction and speed objects, and either one can be null on its own.
     */
    @SerializedName("Wind")
    private Wind wind;
    @SerializedName("Visibility")
    private Visibility visibility;
    @SerializedName("Ceiling")
    private Ceiling ceiling;
    @SerializedName("UVIndex")
    private int uvIndex;
    @SerializedName("UVIndexText")
    private String uvIndexText;
    @SerializedName("CloudCover")
    private int cloudCover;
    /**
     * Of the precipitation amounts only totalLiquid has accessors; rain, snow and ice keep what
     * was parsed.
     */
    @SerializedName("Rain")
    private Rain rain;
    @SerializedName("Snow")
    private Snow snow;
    @SerializedName("Ice")
    private Ice ice;
    @SerializedName("TotalLiquid")
    private TotalLiquid totalLiquid;
    /**
     * The probability fields are plain ints with no accessors, and an absent key reads as 0, which
     * looks the same as a real 0.
     */
    @SerializedName("RainProbability")
    private int rainProbability;
    @SerializedName("SnowProbability")
    private int snowProbability;
    @SerializedName("IceProbability")
    private int iceProbability;
    @SerializedName("PrecipitationProbability")
    private int precipitationProbability;
    @SerializedName("IndoorRelativeHumidity")
    private int indoorRelativeHumidity;
    @SerializedName("WindGust")
    private WindGust windGust;
    @SerializedName("MobileLink")
    private String mobileLink;
    @SerializedName("Link")
    private String link;

    public final long getEpochDateTime() {
        return this.epochDateTime;
    }

    public final int getWeatherIcon() {
        return this.weatherIcon;
    }

    public final void setWeatherIcon(int weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    public final String getIconPhrase() {
        return this.iconPhrase;
    }

    public final void setIconPhrase(String iconPhrase) {
        this.iconPhrase = iconPhrase;
    }

    public final boolean isDaylight() {
        return this.isDaylight;
    }

    public final void setDaylight(boolean daylight) {
        this.isDaylight = daylight;
    }

    public final Temperature getTemperature() {
        return this.temperature;
    }

    public final RealFeelTemperature getRealFeelTemperature() {
        return this.realFeelTemperature;
    }

    public final Visibility getVisibility() {
        return this.visibility;
    }

    public final int getUvIndex() {
        return this.uvIndex;
    }

    public final String getUvIndexText() {
        return this.uvIndexText;
    }

    public final void setUvIndexText(String uvIndexText) {
        this.uvIndexText = uvIndexText;
    }

    public final void setEpochDateTime(long epochDateTime) {
        this.epochDateTime = epochDateTime;
    }

    public final int getRelativeHumidity() {
        return this.relativeHumidity;
    }

    public final void setRelativeHumidity(int relativeHumidity) {
        this.relativeHumidity = relativeHumidity;
    }

    public final void setRealFeelTemperature(RealFeelTemperature realFeelTemperature) {
        this.realFeelTemperature = realFeelTemperature;
    }

    public final void setVisibility(Visibility visibility) {
        this.visibility = visibility;
    }

    public final void setTotalLiquid(TotalLiquid totalLiquid) {
        this.totalLiquid = totalLiquid;
    }

    public final void setWind(Wind wind) {
        this.wind = wind;
    }

    public final Wind getWind() {
        return this.wind;
    }

    public final void setTemperature(Temperature temperature) {
        this.temperature = temperature;
    }

    public final TotalLiquid getTotalLiquid() {
        return this.totalLiquid;
    }

    /**
     * Same UnitType, Value and Unit shape as the other measurements, but a separate class. It has
     * no accessors, so its values are reachable only through reflection such as Gson's.
     */
    public static final class Ceiling implements Serializable {
        @SerializedName("UnitType")
        private int unitType;
        @SerializedName("Value")
        private double value;
        @SerializedName("Unit")
        private String unit;

    }

    /**
     * Only value can be read or replaced. unitType and unit keep what the JSON gave, so a value
     * changed through setValue keeps the parsed unit string beside it.
     */
    public static final class Visibility implements Serializable {
        @SerializedName("UnitType")
        private int unitType;
        @SerializedName("Value")
        private double value;
        @SerializedName("Unit")
        private String unit;

        public final double getValue() {
            return this.value;
        }

        public final void setValue(double value) {
            this.value = value;
        }

    }

    /**
     * Same value-only accessors as Visibility.
     */
    public static final class RealFeelTemperature implements Serializable {
        @SerializedName("UnitType")
        private int unitType;
        @SerializedName("Value")
        private double value;
        @SerializedName("Unit")
        private String unit;

        public final double getValue() {
            return this.value;
        }

        public final void setValue(double value) {
            this.value = value;
        }

    }

    /**
     * No accessors, like Ceiling.
     */
    public static final class WetBulbTemperature implements Serializable {
        @SerializedName("UnitType")
        private int unitType;
        @SerializedName("Value")
        private double value;
        @SerializedName("Unit")
        private String unit;

    }

    /**
     * Groups direction and speed, and either getter returns null when the JSON lacks that part.
     */
    public static final class Wind implements Serializable {
        @SerializedName("Direction")
        private WindDirection direction;
        @SerializedName("Speed")
        private WindSpeed speed;

        public final WindDirection getDirection() {
            return this.direction;
        }

        public final void setDirection(WindDirection windDirection) {
            this.direction = windDirection;
        }

        public final void setSpeed(WindSpeed windSpeed) {
            this.speed = windSpeed;
        }

        public final WindSpeed getSpeed() {
            return this.speed;
        }

        /**
         * degrees can only be read. Of the two strings, only localized has a setter, and english
         * stays as parsed.
         */
        public static final class WindDirection implements Serializable {
            @SerializedName("Degrees")
            private double degrees;
            @SerializedName("Localized")
            private String localized;
            @SerializedName("English")
            private String english;

            public final double getDegrees() {
                return this.degrees;
            }

            public final String getLocalized() {
                return this.localized;
            }

            public final void setLocalized(String localized) {
                this.localized = localized;
            }

        }

        /**
         * Speed reading with value-only accessors; the unit string is not exposed.
         */
        public static final class WindSpeed implements Serializable {
            @SerializedName("UnitType")
            private int unitType;
            @SerializedName("Value")
            private double value;
            @SerializedName("Unit")
            private String unit;

            public final double getValue() {
                return this.value;
            }

            public final void setValue(double value) {
                this.value = value;
            }

        }

    }

    /**
     * No accessors; it is filled only through the DewPoint key.
     */
    public static final class DewPoint implements Serializable {
        @SerializedName("UnitType")
        private int unitType;
        @SerializedName("Value")
        private double value;
        @SerializedName("Unit")
        private String unit;

    }

    /**
     * The value is a double in whatever unit the JSON gave, and the class does no conversion.
     */
    public static final class Temperature implements Serializable {
        @SerializedName("UnitType")
        private int unitType;
        @SerializedName("Value")
        private double value;
        @SerializedName("Unit")
        private String unit;

        public final double getValue() {
            return this.value;
        }

        public final void setValue(double value) {
            this.value = value;
        }

    }

    /**
     * Value-only accessors, like Temperature.
     */
    public static final class TotalLiquid implements Serializable {
        @SerializedName("UnitType")
        private int unitType;
        @SerializedName("Value")
        private double value;
        @SerializedName("Unit")
        private String unit;

        public final double getValue() {
            return this.value;
        }

        public final void setValue(double value) {
            this.value = value;
        }

    }

    /**
     * Wraps a single speed object under the Speed key with no accessors, unlike Wind, which also
     * has a direction.
     */
    public static final class WindGust implements Serializable {
        @SerializedName("Speed")
        private WindGustSpeed speed;

        public static final class WindGustSpeed implements Serializable {
            @SerializedName("UnitType")
            private int unitType;
            @SerializedName("Value")
            private double value;
            @SerializedName("Unit")
            private String unit;

        }

    }

    /**
     * Snow, Rain and Ice share the measurement shape and have no accessors.
     */
    public static final class Snow implements Serializable {
        @SerializedName("UnitType")
        private int unitType;
        @SerializedName("Value")
        private double value;
        @SerializedName("Unit")
        private String unit;

    }

    public static final class Rain implements Serializable {
        @SerializedName("UnitType")
        private int unitType;
        @SerializedName("Value")
        private double value;
        @SerializedName("Unit")
        private String unit;

    }

    public static final class Ice implements Serializable {
        @SerializedName("UnitType")
        private int unitType;
        @SerializedName("Value")
        private double value;
        @SerializedName("Unit")
        private String unit;

    }


}
