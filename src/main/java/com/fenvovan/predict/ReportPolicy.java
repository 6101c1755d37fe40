/*
 * Inverts AppContextProvider.isReportingEnabled, so callers skip sending when isDisabled returns
 * true.
 */
package com.fenvovan.predict;

/**
 * Whether crash and ANR reports may leave the device.
 */
public final class ReportPolicy {
    /** True while reporting is off (see AppContextProvider.isReportingEnabled). */
    public static boolean isDisabled() {
        return !AppContextProvider.isReportingEnabled();
    }
}
