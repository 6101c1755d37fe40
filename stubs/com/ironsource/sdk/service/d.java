// Stand-in for IronSource's service com.ironsource.sdk.service.d (a shell: nothing in the app runs it).
package com.ironsource.sdk.service;

import org.json.JSONObject;

public final class d {
    public void a(JSONObject deviceData) { throw new UnsupportedOperationException("IronSource stand-in"); }
}
