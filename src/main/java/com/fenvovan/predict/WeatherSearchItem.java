/*
 * Gson model for one search result, where each private field is filled from the capitalized JSON
 * key named in its annotation. Only id and text are exposed. A missing numeric key leaves its
 * field at 0, and a missing text key leaves it null.
 */
package com.fenvovan.predict;

import com.google.gson.annotations.SerializedName;

public final class WeatherSearchItem {
    @SerializedName("Name")
    private String name;
    @SerializedName("CategoryValue")
    private int categoryValue;
    @SerializedName("Link")
    private String link;
    @SerializedName("EpochDateTime")
    private int epochDateTime;
    @SerializedName("ID")
    private int id;
    @SerializedName("MobileLink")
    private String mobileLink;
    @SerializedName("Text")
    private String text;
    @SerializedName("Category")
    private String category;
    @SerializedName("Ascending")
    private boolean ascending;
    @SerializedName("Value")
    private int value;
    @SerializedName("LocalDateTime")
    private String localDateTime;

    public final int getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }
}
