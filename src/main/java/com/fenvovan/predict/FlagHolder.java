/*
 * Holds a settable static instance, a fixed default instance and a static isEnabled check.
 */
package com.fenvovan.predict;

public final class FlagHolder {
    public static FlagHolder instance;
    public static final FlagHolder DEFAULT = new FlagHolder();

    public static final boolean isEnabled() {
        return Preconditions.areEqual(null, Boolean.TRUE);
    }
}
