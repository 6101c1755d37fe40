// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.g.f.c.a (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.g.f.c;

public final class a {
    public static int UYepV(a first, a second) {
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
