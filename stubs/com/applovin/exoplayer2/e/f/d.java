// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.e.f.d (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.e.f;

import com.applovin.exoplayer2.e.h_2;

public final class d {
    public static h_2[] UYepV() {
        // Throws, where the library returns an array of new extractors.
        throw new UnsupportedOperationException("AppLovin stand-in");
    }

    public static boolean a3(int id, int n, int n2, int n3, int n4) {
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
