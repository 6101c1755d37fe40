/*
 * Captures the processor count once, when the class is initialized.
 */
package com.fenvovan.predict;

public final class SystemConfig {
    public static final int cpuCount;

    static {
        Runtime runtime = Runtime.getRuntime();
        cpuCount = runtime.availableProcessors();
    }
}
