/*
 * Wall-clock time moves when the device clock is changed, unlike System.nanoTime.
 */
package com.fenvovan.predict;

/**
 * The wall-clock time the ad auction code measures its delays against.
 */
public final class TimeUtils {
    /** Milliseconds since the epoch. */
    public static long now() {
        return System.currentTimeMillis();
    }
}
