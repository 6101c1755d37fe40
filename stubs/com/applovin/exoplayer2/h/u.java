// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.h.u (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.l;

public final class u {
    public static final class a {
        public static s UYepV(l extractorsFactory) {
            throw new UnsupportedOperationException("AppLovin stand-in");
        }
    }
}
