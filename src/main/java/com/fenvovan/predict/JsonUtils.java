/*
 * Wraps one shared Gson instance so callers can read and write JSON without handling exceptions.
 * Every parse method catches any exception and returns null, and the string getters fall back to a
 * default instead of failing. fromJson, parseList and fromJsonArray differ only in what they read
 * and what they produce. The two list forms build a List-of-cls type at runtime, because a Class
 * alone cannot describe a generic list.
 */
package com.fenvovan.predict;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson reading and writing; parse failures give null instead of an exception. */
public final class JsonUtils {
    /**
     * One Gson is used by every method here and is public, so callers can reuse it directly.
     */
    public static final Gson gson = new Gson();

    /** One object of the given class; null for null, empty or unparsable text. */
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    /** A JSON array as a list of the given class; null for null, empty or unparsable text. */
    public static <T> List<T> parseList(String json, Class<T> cls) {
        try {
            // TypeToken.getParameterized builds List<cls> at runtime; passing List.class alone
            // would make Gson fill the list with its generic maps instead of cls objects.
            return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        } catch (Exception e) {
            return null;
        }
    }

    /** The elements of array as a list of the given class; null for a null or unparsable array. */
    public static <T> List<T> fromJsonArray(JsonArray array, Class<T> cls) {
        try {
            return gson.fromJson(array, TypeToken.getParameterized(List.class, cls).getType());
        } catch (Exception e) {
            return null;
        }
    }

    /** The member as a string, or "" when it is absent, null or not a primitive. */
    public static String getString(JsonObject object, String key) {
        return getString(object, key, "");
    }

    /** The member as a string, or defaultValue when it is absent, null or not a primitive. */
    public static String getString(JsonObject object, String key, String defaultValue) {
        if (object == null) {
            return defaultValue;
        }
        JsonElement element = object.get(key);
        // Only primitives reach getAsString; a number or boolean comes back as its text, for
        // example 12 gives "12".
        if (element == null || !element.isJsonPrimitive()) {
            return defaultValue;
        }
        return element.getAsString();
    }

    public static boolean hasMember(JsonObject object, String key) {
        // True only when the key is present with a non-null value, so a member written as null
        // counts as absent; has is checked first, so get never returns null here.
        return object != null && object.has(key) && !object.get(key).isJsonNull();
    }

    public static String toJson(Object object) {
        // A null argument gives the text "null", not an empty string.
        return gson.toJson(object);
    }

    /**
     * Keeps a batch of the SDK code's app events until it can be sent (SwitchRunnable kind 5).
     * Those events go only to the SDK's app-events server, which is not part of this build, so
     * this throws; the caller reports it.
     */
    public static void persist(AppToken accessTokenAppId, EventBatch appEvents) {
        throw new UnsupportedOperationException("The SDK's app-events server is not part of this build");
    }
}
