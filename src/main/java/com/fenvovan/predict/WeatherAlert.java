/*
 * Gson model of one weather alert, with JSON keys mapped by @SerializedName onto private fields
 * and nested types for affected areas, color and localized text. All classes are Serializable, so
 * an alert can be written whole with Java serialization; only a few getters are exposed, and
 * equality rests on the alert type alone.
 */
package com.fenvovan.predict;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class WeatherAlert implements Serializable {
    @SerializedName("AlertID")
    private int alertId;
    @SerializedName("Area")
    private List<AlertArea> areas;
    @SerializedName("CountryCode")
    private String countryCode;
    @SerializedName("Description")
    private LocalizedText description;
    /**
     * Class and Disclaimer are typed Object, so Gson fills them with whatever JSON shape arrives,
     * such as a string, map or list.
     */
    @SerializedName("Class")
    private Object classValue;
    @SerializedName("Category")
    private String category;
    @SerializedName("Color")
    private AlertColor color;
    @SerializedName("Disclaimer")
    private Object disclaimer;
    /**
     * Primitive fields whose key is absent keep their defaults, false or 0, because Gson leaves
     * them unset.
     */
    @SerializedName("HaveReadyStatements")
    private boolean haveReadyStatements;
    @SerializedName("Level")
    private String level;
    @SerializedName("Link")
    private String link;
    @SerializedName("MobileLink")
    private String mobileLink;
    @SerializedName("Priority")
    private int priority;
    @SerializedName("Source")
    private String source;
    @SerializedName("SourceId")
    private int sourceId;
    @SerializedName("Type")
    private String type;
    @SerializedName("TypeID")
    private String typeId;

    @Override
    public final boolean equals(Object obj) {
        // Equality compares only typeId, so two alerts of the same type are equal whatever their
        // areas or IDs. Null or any other type is never equal; a missing typeId equals only
        // another missing one.
        if (!(obj instanceof WeatherAlert)) {
            return false;
        }
        return java.util.Objects.equals(((WeatherAlert) obj).typeId, this.typeId);
    }

    @Override
    public final int hashCode() {
        // Matches equals: only typeId is hashed and a null typeId hashes to 0, so a HashSet keeps
        // one alert per type, e.g. two alerts with TypeID "3" in different areas collapse to one.
        return java.util.Objects.hashCode(this.typeId);
    }

    public final int getAlertId() {
        return this.alertId;
    }

    public final AlertColor getColor() {
        return this.color;
    }

    public final List<AlertArea> getAreas() {
        return this.areas;
    }

    public final LocalizedText getDescription() {
        return this.description;
    }

    /**
     * One affected area; times arrive both as text and as epoch numbers, and only the epoch forms
     * and the text are exposed.
     */
    public static final class AlertArea implements Serializable {
        @SerializedName("EndTime")
        private String endTime;
        @SerializedName("EpochEndTime")
        private long epochEndTime;
        @SerializedName("EpochStartTime")
        private long epochStartTime;
        @SerializedName("Name")
        private String name;
        @SerializedName("StartTime")
        private String startTime;
        @SerializedName("Summary")
        private String summary;
        @SerializedName("Text")
        private String text;
        @SerializedName("LanguageCode")
        private String languageCode;
        @SerializedName("LastAction")
        private LocalizedLastAction lastAction;

        public final long getEpochEndTime() {
            return this.epochEndTime;
        }

        public final String getText() {
            return this.text;
        }

        public final long getEpochStartTime() {
            return this.epochStartTime;
        }


        /**
         * Holds the last action in English and localized form; it declares no getters.
         */
        public static final class LocalizedLastAction implements Serializable {
            @SerializedName("English")
            private String english;
            @SerializedName("Localized")
            private String localized;
        }
    }

    /**
     * RGB components plus a name and a hex string; only the hex form is exposed.
     */
    public static final class AlertColor implements Serializable {
        @SerializedName("Name")
        private String name;
        @SerializedName("Red")
        private int red;
        @SerializedName("Green")
        private int green;
        @SerializedName("Blue")
        private int blue;
        @SerializedName("Hex")
        private String hex;

        public final String getHex() {
            return this.hex;
        }

    }

    /**
     * A text in English and localized form, of which only the localized one has a getter; either
     * is null when its key is absent.
     */
    public static final class LocalizedText implements Serializable {
        @SerializedName("Localized")
        private String localized;
        @SerializedName("English")
        private String english;

        public final String getLocalized() {
            return this.localized;
        }
    }


}
