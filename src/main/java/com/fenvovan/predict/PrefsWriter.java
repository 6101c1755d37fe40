/*
 * Writes single values to the static prefs through one cached editor, calling apply() after each
 * put; prefs must be set before the first write or getEditor throws NullPointerException.
 */
package com.fenvovan.predict;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class PrefsWriter {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    // Lazily creates and caches the editor for prefs
    public static SharedPreferences.Editor getEditor() {
        // Created once, so all four put methods share this editor.
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }

    public static void putString2(@NonNull String key, @NonNull String value) {
        getEditor().putString(key, value).apply();
    }

    public static void putInt2(@NonNull String key, int value) {
        getEditor().putInt(key, value).apply();
    }

    public static void putLong2(@NonNull String key, long value) {
        getEditor().putLong(key, value).apply();
    }

    public static void putBoolean2(@NonNull String key, boolean value) {
        getEditor().putBoolean(key, value).apply();
    }
}
