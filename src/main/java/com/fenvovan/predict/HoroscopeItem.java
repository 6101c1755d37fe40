/*
 * Gson maps the answer's "text" and "dateInfo" keys onto private fields through SerializedName, so
 * Java names can change without touching the JSON. Only getters exist, so items are read-only once
 * parsed, and the nested DateInfo is Serializable as well, so a whole item can be written out by
 * Java serialization.
 */
package com.fenvovan.predict;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Json 数据 — 星座运势 (fortune). The answer lists the twelve signs in the order of the resource
 * array horoscope_categories.
 */
public final class HoroscopeItem implements Serializable {
    @SerializedName("text")
    private String text;
    @SerializedName("dateInfo")
    private DateInfo dateInfo;

    /**
     * Null when the answer has no "text" key.
     */
    public final String getText() {
        return this.text;
    }

    public final DateInfo getDateInfo() {
        return this.dateInfo;
    }

    /** Four star ratings, each an integer written as text. */
    public static final class DateInfo implements Serializable {
        /**
         * Readers must parse each value, and a key the answer lacks leaves its getter returning
         * null.
         */
        @SerializedName("first")
        private String firstRating;
        @SerializedName("second")
        private String secondRating;
        @SerializedName("third")
        private String thirdRating;
        @SerializedName("fourth")
        private String fourthRating;

        public final String getFirstRating() {
            return this.firstRating;
        }

        public final String getSecondRating() {
            return this.secondRating;
        }

        public final String getThirdRating() {
            return this.thirdRating;
        }

        public final String getFourthRating() {
            return this.fourthRating;
        }
    }
}
