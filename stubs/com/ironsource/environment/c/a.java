// Stand-in for IronSource's event record: an id, a timestamp and its JSON data.
package com.ironsource.environment.c;

import org.json.JSONObject;

public final class a {
    private final int eventId;
    private final long timestamp;
    private final JSONObject data;

    public a(int eventId, long timestamp, JSONObject data) {
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.data = data;
    }

    public int a() {
        return eventId;
    }

    public long b() {
        return timestamp;
    }

    public String c() {
        return data == null ? "" : data.toString();
    }
}
