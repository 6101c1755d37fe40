/*
 * Holds one ANR report as a cause, a stack and a timestamp in seconds. It turns the report into
 * JSON for a file in the report directory, and Parser reads that file back. save writes only valid
 * reports. flush deletes the same file, because both build the path from fileName, which depends
 * on the timestamp alone.
 */
package com.fenvovan.predict;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One saved ANR: the reason the system gave and the main thread's stack, kept as a JSON file
 * named anr_log_<time>.json in ReportStorage's directory.
 */
public final class AnrReport implements InstrumentData, Comparable<AnrReport> {
    public final String cause;
    public final String stack;
    public final long timestamp;
    public final String fileName;

    public AnrReport(String cause, String stack) {
        // Divides the millisecond clock by 1000, so 2500 ms becomes 2; two reports made in the
        // same second get the same file name, and the later save overwrites the earlier one.
        this(cause, stack, System.currentTimeMillis() / 1000);
    }

    public AnrReport(String cause, String stack, long timestamp) {
        this.cause = cause;
        this.stack = stack;
        this.timestamp = timestamp;
        // Fixed at construction, so save and flush on the same report always reach the same file.
        this.fileName = "anr_log_" + timestamp + ".json";
    }

    public final boolean isValid() {
        // Parser returns a report with timestamp 0 for an unreadable file, so such a report is
        // never written back.
        return cause != null && stack != null && timestamp > 0;
    }

    /**
     * Writes the report into the storage directory; does nothing when there is none.
     */
    public final void save() {
        File directory = ReportStorage.getDirectory();
        if (directory == null || !isValid()) {
            return;
        }
        // try-with-resources closes the stream even when the write fails; any failure is printed
        // and swallowed, so save never throws.
        try (FileOutputStream out = new FileOutputStream(new File(directory, fileName))) {
            out.write(toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Deletes the report's file; the uploader calls this once the server has taken it. */
    @Override
    public final void flush() {
        File directory = ReportStorage.getDirectory();
        if (directory != null) {
            // The result of delete is ignored, so a file that is already gone is not an error.
            new File(directory, fileName).delete();
        }
    }

    /** Newer reports first, so the uploader sends the newest ones. */
    @Override
    public final int compareTo(AnrReport other) {
        // The arguments are swapped: comparing a report at 200 with one at 100 gives a negative
        // number, so sorting puts 200 first.
        return Long.compare(other.timestamp, timestamp);
    }

    @Override
    public final String toString() {
        JSONObject object = new JSONObject();
        try {
            // These key names must match the ones Parser reads back.
            object.put("reason", cause);
            object.put("callstack", stack);
            object.put("timestamp", timestamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    public static final class Parser {

        /**
         * Reads a saved report; a file that cannot be read or parsed gives an invalid report.
         */
        public static AnrReport fromFile(File file) {
            try (FileInputStream in = new FileInputStream(file)) {
                // The buffer is sized to the file. The loop stops when the buffer is full or the
                // stream ends early, and read counts only the bytes that arrived.
                byte[] bytes = new byte[(int) file.length()];
                int read = 0;
                while (read < bytes.length) {
                    int n = in.read(bytes, read, bytes.length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
                JSONObject object = new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8));
                // A missing reason or callstack becomes null, and a missing timestamp becomes 0;
                // any of these makes isValid false.
                return new AnrReport(object.optString("reason", null), object.optString("callstack", null), object.optLong("timestamp"));
            } catch (Exception e) {
                // An unreadable file, a failed read or bad JSON all give the same invalid report,
                // which callers detect with isValid.
                return new AnrReport(null, null, 0);
            }
        }
    }
}
