// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.e.g.g (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.h_2;

public final class g {
    public static h_2[] a3() {
        // Throws, where the library returns an array of new extractors.
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
