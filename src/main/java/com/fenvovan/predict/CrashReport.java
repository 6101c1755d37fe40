package com.fenvovan.predict;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One throwable the crash shield caught, kept as a JSON file in ReportStorage's directory.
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
        this.cause = throwable == null ? null : throwable.toString();
        this.stack = throwable == null ? null : Log.getStackTraceString(throwable);
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    /** Writes the report into the storage directory; does nothing when there is none. */
    public final void save() {
        File directory = ReportStorage.getDirectory();
        if (directory == null || stack == null) {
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
