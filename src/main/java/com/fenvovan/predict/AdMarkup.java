/*
 * Holds an ad markup's event id and impression strings, built either directly or by parsing a JSON
 * payload with Gson; parse returns null rather than throwing on null or malformed input. Equality
 * and hashing use the event id alone, so two markups with the same id but different impressions
 * are equal.
 */
package com.fenvovan.predict;

import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;

public final class AdMarkup extends AdMarkupBase {
    public final String eventId;

    @Override
    public final String getEventId() {
        return eventId;
    }

    @Override
    public final int getFormat() {
        return 1;
    }

    public AdMarkup(String eventId, String[] strings) {
        this.eventId = eventId;
        this.impression = strings;
    }

    @Nullable
    public static AdMarkup parse(String payload) {
        // A null payload, or text that Gson rejects as JSON, yields null instead of an exception.
        if (payload == null) return null;

        JsonObject object;
        try {
            object = new GsonBuilder().create().fromJson(payload, JsonObject.class);
        } catch (JsonSyntaxException ignored) {
            return null;
        }
        // Gson returns null for empty input and for the literal null, which also yields no markup.
        if (object == null) return null;

        // Stays null unless "impression" is present and is an array, so a missing key gives null
        // impressions while [] gives a zero-length array.
        ArrayList<String> impressionList = null;
        if (JsonUtils.hasMember(object, "impression")) {
            JsonElement array = object.get("impression");
            if (array.isJsonArray()) {
                impressionList = new ArrayList<>();
                for (JsonElement element : array.getAsJsonArray()) {
                    impressionList.add(element.getAsString());
                }
            }
        }

        String eventId = JsonUtils.getString(object, "event_id", null);
        String[] impressions = impressionList != null
                ? impressionList.toArray(new String[0])
                : null;
        return new AdMarkup(eventId, impressions);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AdMarkup.class != o.getClass()) return false;
        AdMarkup that = (AdMarkup) o;
        if (eventId != null) return eventId.equals(that.eventId);
        return that.eventId == null;
    }

    @Override
    public final int hashCode() {
        return eventId != null ? eventId.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "    AdMarkup {"
                + "eventId='" + eventId + '\''
                + ", impression=" + Arrays.toString(impression)
                + '}';
    }
}
