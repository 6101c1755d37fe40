/*
 * Read-only: only getters exist, and a field the JSON lacks keeps its Java default, 0 or null.
 */
package com.fenvovan.predict;

import java.util.List;

/**
 * The "Fortune_apear" remote config JSON: the horoscope section shows on the weather page when
 * status is 1 and regions holds the app language code in upper case.
 */
public final class FortuneConfig {
    private int status;
    /**
     * May be null, so readers check it before looking up the language code.
     */
    private List<String> regions;

    public final int getStatus() {
        return status;
    }

    public final List<String> getRegions() {
        return regions;
    }
}
