/*
 * A single static step checks and converts a duration, and its result always fits in an int.
 */
package com.fenvovan.predict;

import java.util.concurrent.TimeUnit;

/** Converts client timeouts to milliseconds. */
public final class TimeoutUtils {
    /** 0 means no timeout; a positive duration shorter than 1 ms is rejected. */
    public static long toDuration(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalArgumentException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large");
        }
        // Catches durations that truncate to zero: 500 microseconds converts to 0 ms and is
        // rejected, while 0 seconds returns 0.
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small");
        }
        return millis;
    }
}
