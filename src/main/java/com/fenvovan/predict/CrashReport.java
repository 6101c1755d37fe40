/*
 * Captures a throwable's text and stack trace with a timestamp in seconds when the object is
 * built. toString renders these as a JSON object, and save writes that JSON into the app's files.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One throwable the crash shield caught, kept as a JSON file.
 */
public final class CrashReport {
    public enum Type {
        CrashShield
    }

    public final Type type;
    public final String cause;
    public final String stack;
    public final long timestamp;

    public CrashReport(Throwable throwable, Type type) {
        this.type = type;
        // A null throwable leaves cause and stack null. save then writes nothing, and toString
        // leaves out reason and callstack.
        this.cause = throwable == null ? null : throwable.toString();
        this.stack = throwable == null ? null : Log.getStackTraceString(throwable);
        // Seconds since the epoch. The same number goes into the file name and the "timestamp"
        // key, for example crash_shield_1700000000.json.
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    /**
     * Writes the report into the "instrument" directory of the app's files, where the ANR reports
     * are kept too; does nothing before the app has its context or when the directory can't be
     * made.
     */
    public final void save() {
        Context context = AppContextProvider.getContext();
        if (context == null || stack == null) {
            return;
        }
        File directory = new File(context.getFilesDir(), "instrument");
        // mkdirs returns false for a directory that already exists, so the exists check comes
        // first to avoid treating that case as a failure.
        if (!directory.exists() && !directory.mkdirs()) {
            return;
        }
        File file = new File(directory, "crash_shield_" + timestamp + ".json");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.w("CrashReport", "could not save " + file, e);
        }
    }

    @Override
    public final String toString() {
        JSONObject object = new JSONObject();
        try {
            object.put("type", type.name());
            object.put("reason", cause);
            object.put("callstack", stack);
            object.put("timestamp", timestamp);
        } catch (JSONException e) {
            return "{}";
        }
        return object.toString();
    }
}
