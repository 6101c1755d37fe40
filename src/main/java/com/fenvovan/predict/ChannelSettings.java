/*
 * Gson maps the JSON keys "channel" and "normal" onto two booleans; a key missing from the JSON
 * leaves its flag false.
 */
package com.fenvovan.predict;

import com.google.gson.annotations.SerializedName;

public final class ChannelSettings {
    @SerializedName("channel")
    private boolean channel;
    @SerializedName("normal")
    private boolean normal;

    public final boolean isChannel() {
        return channel;
    }

    public final boolean isNormal() {
        return normal;
    }
}
