// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.h.s (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.h;

public final class s {
    public interface a {
        s createProgressiveMediaExtractor();
    }
}
