/*
 * Lists share platforms, each with a lower-case label that toString returns instead of the
 * constant's upper-case name.
 */
package com.fenvovan.predict;

public enum SharePlatform {

    /**
     * Facebook
     */
    FACEBOOK("facebook"),
    /**
     * Instagram
     */
    INSTAGRAM("instagram");

    public final String label;

    SharePlatform(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
