/*
 * The single instance lives in the nested Holder class and is created when Holder is first used.
 * value is volatile, so a write on one thread is seen by the logging check on another.
 */
package com.fenvovan.predict;

/**
 * Gate of the app-events revenue log (AdImpressionLogger): AdSizeUtil.logEvent passes revenue on
 * only while value is set, which the app does once the app-events logger is set up.
 */
public final class AnalyticsGate {
    /**
     * Checked only for being set; the object itself is not read here.
     */
    public volatile Object value;

    public static final class Holder {
        public static final AnalyticsGate reference = new AnalyticsGate();
    }
}
