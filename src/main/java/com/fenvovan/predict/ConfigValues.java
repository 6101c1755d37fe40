/*
 * A stateless marker; everyone uses the shared DEFAULT instance.
 */
package com.fenvovan.predict;

/**
 * The coroutine settings in force.
 */
public final class ConfigValues {
    public static final ConfigValues DEFAULT = new ConfigValues();
}
