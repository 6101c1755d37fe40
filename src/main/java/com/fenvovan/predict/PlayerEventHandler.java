/*
 * Static hooks for decoder enable, initialization, disable and error events on an h.c listener;
 * every body is empty, so calls return without effect.
 */
package com.fenvovan.predict;

import com.applovin.exoplayer2.b.h;

public final class PlayerEventHandler {
    public static void onDecoderEnabled(h.c listener, long value) {
    }

    public static void onDecoderInitialized(h.c listener, long value) {
    }

    public static void onDecoderDisabled(h.c listener) {
    }

    public static void onDecoderError(h.c listener, Exception error) {
    }
}
