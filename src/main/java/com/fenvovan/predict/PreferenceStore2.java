/*
 * Static wrappers around one SharedPreferences instance. preferences must be set before any call,
 * or every method throws NullPointerException. Getters return the given default when the key is
 * absent. Writers use apply, which updates the in-memory values at once and writes to disk in the
 * background, so a read right after a put already sees the new value.
 */
package com.fenvovan.predict;

import android.content.SharedPreferences;

/**
 * The app's own preferences ("weather_sp"), opened by AppSettings.init.
 */
public final class PreferenceStore2 {
    public static SharedPreferences preferences;

    public static int getInt(String key, int defaultValue) {
        // Throws ClassCastException if the key holds a value of another type; the same holds for
        // the other getters.
        return preferences.getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    // An absent key reads as the empty string.
    public static String getString(String key) {
        return preferences.getString(key, "");
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
