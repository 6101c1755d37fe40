/*
 * A stateless marker with one shared instance, DEFAULT.
 */
package com.fenvovan.predict;

/**
 * The key set coroutine settings are read under.
 */
public final class ConfigKeys {
    public static final ConfigKeys DEFAULT = new ConfigKeys();
}
