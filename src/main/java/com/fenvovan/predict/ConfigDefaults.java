/*
 * A stateless marker whose callers all share the DEFAULT instance.
 */
package com.fenvovan.predict;

/**
 * The values coroutine settings take when none is given.
 */
public final class ConfigDefaults {
    public static final ConfigDefaults DEFAULT = new ConfigDefaults();
}
