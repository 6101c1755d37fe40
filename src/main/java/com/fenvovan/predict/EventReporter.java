/*
 * Base for event reporters: subclasses supply the event formatting, endpoint and provider name.
 * Helpers here wrap event arrays in the base event and turn single events into JSON.
 */
package com.fenvovan.predict;

import android.text.TextUtils;

import com.ironsource.mediationsdk.utils.IronSourceUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventReporter {
    public int adUnit;
    public JSONObject baseEvent;
    public String sessionId;

    public abstract String formatEvents(ArrayList<com.ironsource.environment.c.a> arrayList, JSONObject jSONObject);

    public abstract String getEndpoint();

    public abstract String getProviderName();

    public final String buildPayload(JSONArray jSONArray) {
        JSONObject json;
        try {
            if (this.baseEvent == null) {
                return "";
            }
            // Copying through toString leaves baseEvent untouched, so each payload starts from the
            // same fields.
            json = new JSONObject(this.baseEvent.toString());
            json.put("timestamp", IronSourceUtils.getTimestamp());
            // Ad unit 2 stores the array under "InterstitialEvents"; every other unit uses
            // "events".
            json.put(this.adUnit != 2 ? "events" : "InterstitialEvents", jSONArray);
            return json.toString();
        } catch (Exception e) {
            // Any failure, like a missing baseEvent, yields an empty string instead of throwing.
            return "";
        }
    }

    public static JSONObject eventToJson(com.ironsource.environment.c.a event) {
        JSONObject json;
        try {
            // A non-empty c() string must be valid JSON, or the JSONException path returns null.
            if (!TextUtils.isEmpty(event.c())) {
                json = new JSONObject(event.c());
            } else {
                json = new JSONObject();
            }
            json.put("eventId", event.a());
            json.put("timestamp", event.b());
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

}
