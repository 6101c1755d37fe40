/*
 * Gson model holding a place name and a confidence string read from the JSON keys place and conf;
 * either is null when its key is absent.
 */
package com.fenvovan.predict;

import com.google.gson.annotations.SerializedName;

public final class LocationMatch {
    @SerializedName("place")
    private String place;

    @SerializedName("conf")
    private String confidence;

    public final String getPlace() {
        return this.place;
    }

    public final String getConfidence() {
        return this.confidence;
    }
}
