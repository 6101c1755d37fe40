// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.e.p (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.e;

public final class p {
    public long a(long timeUs) {
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
