/*
 * Precondition check: checkInitialized throws IllegalStateException until AppContextProvider
 * reports that it is initialized, and returns quietly afterwards.
 */
package com.fenvovan.predict;

/**
 * Stops the SDK code copied into the tree from running before the app has its context.
 */
public final class SdkGuard {
    public static void checkInitialized() {
        if (!AppContextProvider.isInitialized()) {
            throw new IllegalStateException("The SDK has not been initialized: the application context is not set yet.");
        }
    }
}
