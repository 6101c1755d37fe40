/*
 * Gson target for the attribution answer: the SerializedName keys map the JSON fields onto private
 * fields, which are read through the getters.
 */
package com.fenvovan.predict;

import com.google.gson.annotations.SerializedName;

/**
 * The attribution endpoint's answer: code 200 marks the attribution done, and the channel it
 * attributes the install to.
 */
public final class AttributionResult {
    /**
     * 0 when the field is missing, which is not the 200 that marks success.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("channel")
    private String channel;
    /**
     * Filled from the JSON key channel_sub; null when that key is missing.
     */
    @SerializedName("channel_sub")
    private String channelSub;

    public final int getCode() {
        return code;
    }

    public final String getChannel() {
        return channel;
    }

    public final String getChannelSub() {
        return channelSub;
    }
}
