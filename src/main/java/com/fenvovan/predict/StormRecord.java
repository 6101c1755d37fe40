/*
 * Gson model of one storm, read with these JSON key names; only the basin id, name and gov id have
 * getters, so the other fields are never read through this class.
 */
package com.fenvovan.predict;

import com.google.gson.annotations.SerializedName;

public final class StormRecord {
    @SerializedName("name")
    private String name;

    /**
     * JSON keys basinId and basinID both fill this field, so either spelling is accepted.
     */
    @SerializedName(alternate = "basinID", value = "basinId")
    private String basinId;

    @SerializedName("eventKey")
    private String eventKey;

    /**
     * When a key is missing, the int fields stay 0 and the boolean fields stay false, so a zero
     * year or id can mean the value was absent.
     */
    @SerializedName("year")
    private int year;

    @SerializedName("isSubtropical")
    private boolean subtropical;

    @SerializedName("govId")
    private int govId;

    @SerializedName("accuId")
    private int accuId;

    @SerializedName("atcfId")
    private int atcfId;

    @SerializedName("govBaseLink")
    private String govBaseLink;

    @SerializedName("accuBaseLink")
    private String accuBaseLink;

    @SerializedName("atcfBaseLink")
    private String atcfBaseLink;

    @SerializedName("isActive")
    private boolean active;

    @SerializedName("depressionNumber")
    private int depressionNumber;

    public final String getBasinId() {
        return this.basinId;
    }

    public final String getName() {
        return this.name;
    }

    public final int getGovId() {
        return this.govId;
    }
}
