/*
 * Wraps Throwable.addSuppressed, which exists since Java 7 and Android API 19.
 */
package com.fenvovan.predict;

/**
 * Calls that depend on what the running platform offers.
 */
public final class SdkVersionUtils {
    public static final SdkVersionUtils INSTANCE = new SdkVersionUtils();

    public void addSuppressed(Throwable throwable, Throwable exception) {
        // Passing the same throwable twice throws IllegalArgumentException, and a null exception
        // throws NullPointerException.
        throwable.addSuppressed(exception);
    }
}
