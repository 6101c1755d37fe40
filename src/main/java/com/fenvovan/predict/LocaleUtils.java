/*
 * Returns the default locale at the moment of the call, so a later Locale.setDefault changes what
 * callers get.
 */
package com.fenvovan.predict;

import java.util.Locale;

/**
 * The locale the SDK code copied into the tree describes the device with.
 */
public final class LocaleUtils {
    /** This process's default locale. */
    public static Locale getLocale() {
        return Locale.getDefault();
    }
}
