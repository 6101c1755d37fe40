/*
 * Holds a process-wide, thread-safe map from string keys to parsed JSON objects.
 */
package com.fenvovan.predict;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class JsonCache {
    public static final ConcurrentHashMap<String, JSONObject> cache = new ConcurrentHashMap<>();
    public static final JsonCache instance = null;
}
