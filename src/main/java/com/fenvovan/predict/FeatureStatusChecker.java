/*
 * Caches a flag: load copies the current value once, and isEnabled returns that copy until load
 * runs again.
 */
package com.fenvovan.predict;

/**
 * Whether the SDK feature that CallbackAdapter.reportAppId waits for is on: load() takes the
 * answer the server's feature gate last gave (AppContextProvider.featureFlagEnabled), and
 * featureFlag keeps it.
 */
public final class FeatureStatusChecker {
    public static final FeatureStatusChecker INSTANCE = new FeatureStatusChecker();
    /**
     * The same object as INSTANCE, not a second checker.
     */
    public static final FeatureStatusChecker featureFlag = INSTANCE;
    /**
     * Volatile, so a value set by load on one thread is seen by isEnabled on another; false until
     * the first load.
     */
    private volatile boolean enabled;

    public void load() {
        enabled = AppContextProvider.featureFlagEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
