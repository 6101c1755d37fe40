// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.i.d_2 (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.i;

public final class d_2 {
    public void a(k outputBuffer) {
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
