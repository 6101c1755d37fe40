/*
 * Weather data for one location, serialized by Gson under the names in each SerializedName and
 * kept Serializable. Equality and hashing use locationKey only, so two readings for the same key
 * count as equal whatever their other fields.
 */
package com.fenvovan.predict;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public final class WeatherInfo implements Serializable {
    /**
     * The class has only the implicit no-arg constructor. Gson therefore runs these initializers,
     * and a key missing from the JSON keeps its value here: 1000.0, -1.0 or "NaN".
     */
    @SerializedName("temperature")
    private double temperature = 1000.0;
    @SerializedName("locationKey")
    private String locationKey;
    @SerializedName("latitude")
    private double latitude = -1.0;
    @SerializedName("longitude")
    private double longitude = -1.0;
    @SerializedName("precipitation")
    private double precipitation = -1.0;
    @SerializedName("weather")
    private String weather = "NaN";

    /**
     * These fields have no initializer, so a missing JSON key leaves false, 0 or null.
     */
    @SerializedName("dayTime")
    private boolean dayTime;
    @SerializedName("icon")
    private int icon;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("areaName")
    private String areaName;
    @SerializedName("main")
    private boolean main;
    @SerializedName("countryId")
    private String countryId;
    @SerializedName("countryName")
    private String countryName;

    public final void setDayTime(boolean dayTime) {
        this.dayTime = dayTime;
    }

    public final boolean isDayTime() {
        return dayTime;
    }

    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public final String getCityName() {
        return cityName;
    }

    public final String getLocationKey() {
        return locationKey;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public final String getWeather() {
        return weather;
    }

    public final int getIcon() {
        return icon;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final void setMain(boolean main) {
        this.main = main;
    }

    /**
     * This also changes equals and hashCode, so it should not be called while the object is inside
     * a hash-based set or map.
     */
    public final void setLocationKey(String id) {
        locationKey = id;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setWeather(String weather) {
        this.weather = weather;
    }

    public final void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public final void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public final void setPrecipitation(double precipitation) {
        this.precipitation = precipitation;
    }

    public final double getTemperature() {
        return temperature;
    }

    public final double getPrecipitation() {
        return precipitation;
    }

    public final boolean isMain() {
        return main;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Only locationKey is compared. Returns false for null or an object of another type; absent
     * keys are equal only to each other.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof WeatherInfo)) return false;
        return Objects.equals(((WeatherInfo) o).locationKey, locationKey);
    }

    /**
     * Hashes only locationKey to stay consistent with equals. A null key hashes to 31, because
     * Objects.hash wraps it in a one-element array.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(locationKey);
    }
}
