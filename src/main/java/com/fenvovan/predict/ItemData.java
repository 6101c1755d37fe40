/*
 * Gson model of a city record. SerializedName maps each JSON field onto a private field that is
 * read only through a getter, so code outside never changes a parsed city. The class and its
 * nested types are Serializable, so a city and its parts are serialized as one object graph.
 */
package com.fenvovan.predict;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Json 数据 — 城市 (locations_cities_ip / _geo, query_translate, locations_top_cities).
 */
public final class ItemData implements Serializable {
    @SerializedName("Key")
    private String key;
    @SerializedName("LocalizedName")
    private String cityName;
    @SerializedName("EnglishName")
    private String name;
    @SerializedName("Country")
    private Region country;
    @SerializedName("AdministrativeArea")
    private Region area;
    /**
     * Null when the JSON has no GeoPosition object; inside a GeoPosition, a missing coordinate
     * keeps the double's default of 0.
     */
    @SerializedName("GeoPosition")
    private GeoPosition coordinates;

    /** The location key of every weather request for this city. */
    public final String getKey() {
        return this.key;
    }

    /** Localized city name. */
    public final String getCityName() {
        return this.cityName;
    }

    /** English city name. */
    public final String getName() {
        return this.name;
    }

    /**
     * Null when the JSON has no Country object, so callers must check it before reading its names.
     */
    public final Region getCountry() {
        return this.country;
    }

    /** The administrative area (state, province) the city lies in. */
    public final Region getArea() {
        // Null when the JSON has no AdministrativeArea object.
        return this.area;
    }

    public final GeoPosition getCoordinates() {
        return this.coordinates;
    }

    /** A country or an administrative area. */
    public static final class Region implements Serializable {
        /**
         * The JSON "ID" field is read into code.
         */
        @SerializedName("ID")
        private String code;
        @SerializedName("LocalizedName")
        private String name;
        @SerializedName("EnglishName")
        private String defaultName;

        /** Such as "US" for a country. */
        public final String getCode() {
            return this.code;
        }

        /** Localized name. */
        public final String getName() {
            return this.name;
        }

        /** English name, the fallback of an empty localized name. */
        public final String getDefaultName() {
            return this.defaultName;
        }
    }

    /**
     * The record's position as parsed from GeoPosition, with no range check on either value.
     */
    public static final class GeoPosition implements Serializable {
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
}
