// Stand-in for IronSource's device data reader com.ironsource.sdk.service.b (a shell: nothing in the app runs it).
package com.ironsource.sdk.service;

import android.content.Context;

import org.json.JSONObject;

public final class b {
    public static JSONObject a(Context context) { throw new UnsupportedOperationException("IronSource stand-in"); }
}
