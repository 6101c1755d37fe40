/*
 * Singleton holder: getInstance returns the one instance, whose handler is always
 * FlagHolder.DEFAULT, set when the class loads.
 */
package com.fenvovan.predict;

/**
 * Holds the process's config handler (a FlagHolder). UserPresentReceiver and AttributionCallback
 * only require it to exist.
 */
public final class ConfigManager {
    public static final ConfigManager INSTANCE = new ConfigManager();

    public final FlagHolder handler = FlagHolder.DEFAULT;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }
}
