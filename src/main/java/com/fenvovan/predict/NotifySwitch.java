/*
 * Maps two Gson booleans, channel and normal, and a field that is missing from the JSON stays
 * false.
 */
package com.fenvovan.predict;

import com.google.gson.annotations.SerializedName;

public final class NotifySwitch {
    @SerializedName("channel")
    private boolean channel;
    @SerializedName("normal")
    private boolean normal;

    public final boolean isNormal() {
        return this.normal;
    }

    public final boolean isChannel() {
        return this.channel;
    }
}
