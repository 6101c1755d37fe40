/*
 * Immutable holder of one int code, set at construction.
 */
package com.fenvovan.predict;

/**
 * What an ad listener's error callback carries; the player state also keeps one sized by its
 * frame count.
 */
public final class AdError2 {
    public final int code;

    public AdError2(int code) {
        this.code = code;
    }
}
