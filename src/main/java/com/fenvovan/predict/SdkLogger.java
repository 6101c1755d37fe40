/*
 * Holds a single Companion instance created when the class loads; Companion itself declares no
 * members.
 */
package com.fenvovan.predict;

/**
 * The SDK code's logger, reached through its companion (FeatureFlags.saveCredentials); whether a
 * category is logged is decided by AppContextProvider.
 */
public final class SdkLogger {
    public static final Companion COMPANION = new Companion();

    public static final class Companion {
    }
}
