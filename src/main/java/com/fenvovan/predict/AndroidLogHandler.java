/*
 * Sends java.util.logging style messages to Android's Log, mapping each JUL level to an Android
 * priority and using the tag given at construction. Messages at Level.OFF are dropped.
 */
package com.fenvovan.predict;

import android.util.Log;

import java.util.logging.Level;

public final class AndroidLogHandler implements Logger2 {

    public AndroidLogHandler(Object tag) {
        this.tag = tag;
    }

    @Override
    public void logWithThrowable(Level level, String message, Throwable throwable) {
        if (level != Level.OFF) {
            Log.println(
                    toAndroidLog(level),
                    (String) tag,
                    Clock.withNewline(message, "\n").append(Log.getStackTraceString(throwable)).toString());
        }
    }

    public void flush() {
    }

    /**
     * Must be a String, because both log methods cast it before calling Log.println.
     */
    public final Object tag;

    @Override
    public void log(Level level, String message) {
        if (level != Level.OFF) {
            Log.println(toAndroidLog(level), (String) tag, message);
        }
    }

    public void logPlain(String s) {
    }

    // 将 JUL 日志记录级别映射为安卓日志记录级别
    public int toAndroidLog(Level logLevel) {
        // With the standard JUL values, FINER (400) maps to VERBOSE, CONFIG (700) to DEBUG, INFO
        // (800) to INFO, WARNING (900) to WARN and SEVERE (1000) to ERROR.
        int intValue = logLevel.intValue();
        if (intValue < 800) {
            if (intValue < 500) {
                return Log.VERBOSE;
            } else {
                return Log.DEBUG;
            }
        } else if (intValue < 900) {
            return Log.INFO;
        } else if (intValue < 1000) {
            return Log.WARN;
        } else {
            return Log.ERROR;
        }
    }
}
