/*
 * Outcome event reporter: formatEvents stores the base object as baseEvent, converts each event
 * with eventToJson, drops any that convert to null, and hands the array to buildPayload.
 */
package com.fenvovan.predict;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SspOutcomeAdapter extends EventReporter {
    public SspOutcomeAdapter(int adUnit) {
        this.adUnit = adUnit;
    }

    @Override
    public final String getEndpoint() {
        return "https://outcome-ssp.supersonicads.com/mediation?adUnit=3";
    }

    @Override
    public final String getProviderName() {
        return "outcome";
    }

    @Override
    public final String formatEvents(ArrayList<com.ironsource.environment.c.a> list, JSONObject base) {
        // A null base becomes an empty object, so baseEvent is never null after this call.
        if (base == null) {
            base = new JSONObject();
        }
        this.baseEvent = base;
        JSONArray events = new JSONArray();
        if (!list.isEmpty()) {
            for (com.ironsource.environment.c.a event : list) {
                JSONObject json = eventToJson(event);
                if (json != null) {
                    events.put(json);
                }
            }
        }
        return buildPayload(events);
    }
}
