// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.i.c_2 (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.i;

public final class c_2 {
    public static void UYepV(c_2 decoder, k outputBuffer) {
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
