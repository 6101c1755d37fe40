// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.e.i.a (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public final class a {
    public static h_2[] UYepV() {
        // Throws, where the library returns an array of new extractors.
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
