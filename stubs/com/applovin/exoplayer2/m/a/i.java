// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.m.a.i (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.m.a;

public final class i {
    public static void UYepV(i renderer) {
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
