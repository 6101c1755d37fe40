/*
 * Immutable bundle of a callback, a name, a width and height, and a payload string, all set once
 * by the constructor.
 */
package com.fenvovan.predict;

public final class AdSessionInfo {
    public final com.ironsource.sdk.h.c callback;
    public final int height;
    public final String name;
    public final String payload;
    public final int width;

    public AdSessionInfo(com.ironsource.sdk.h.c callback, String name, int width, int height, String payload) {
        this.callback = callback;
        this.name = name;
        this.width = width;
        this.height = height;
        this.payload = payload;
    }
}
