package com.fenvovan.predict;

/**
 * Sends the SDK code's one-time pings (the install ping of AsyncTaskRunner kind 2, the custom
 * event of SwitchRunnable kind 8); errors in them are reported under this class.
 */
public final class PingTracker {
    /**
     * Holds no state; its one shared instance is where errors in the one-time pings are reported.
     */
    public static final PingTracker INSTANCE = new PingTracker();
}
