/*
 * Mutable holder for one ConfigValue, which can be replaced through its public field.
 */
package com.fenvovan.predict;

public final class ValueHolder3 {
    public ConfigValue value;

    public ValueHolder3(ConfigValue configValue) {
        value = configValue;
    }
}
