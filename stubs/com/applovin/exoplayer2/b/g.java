// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.b.g (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.c.e;

public final class g {
    public static final class a {
        public static void Za(a dispatcher, e counters) { throw new UnsupportedOperationException("AppLovin stand-in"); }

        public static void ci(a dispatcher, String name, long initializedTimestamp, long initializationDuration) { throw new UnsupportedOperationException("AppLovin stand-in"); }
    }
}
