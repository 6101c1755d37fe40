// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.d.h (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.d;

public interface h {
    interface a {
        // A reference whose release does nothing.
        a b_3 = () -> {
        };

        void release();
    }
}
