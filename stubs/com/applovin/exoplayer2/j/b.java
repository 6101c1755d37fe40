// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.j.b (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.j;

import com.applovin.exoplayer2.v;

public final class b {
    public static int UYepV(v first, v second) {
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
