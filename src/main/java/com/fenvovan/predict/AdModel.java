/*
 * Wraps an already decoded JSON object. The constructor stores both arguments as they are, and
 * getFormat always returns 2.
 */
package com.fenvovan.predict;

import com.google.gson.JsonObject;

/**
 * Version 2 ad markup: the ad unit JSON decoded from the payload, with its impression urls.
 */
public final class AdModel extends AdMarkupBase {
    /**
     * The reference is stored, not copied, so later changes to the object show through getEventId.
     */
    public final JsonObject advertisement;

    public AdModel(JsonObject advertisement, String[] impression) {
        this.advertisement = advertisement;
        this.impression = impression;
    }

    /**
     * The ad unit's "event_id", read as AdMarkup reads it from a version 1 payload; null when
     * absent.
     */
    @Override
    public String getEventId() {
        return JsonUtils.getString(advertisement, "event_id", null);
    }

    @Override
    public int getFormat() {
        return 2;
    }
}
