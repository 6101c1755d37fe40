// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.b.h (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.b;

public final class h {
    public interface c {
    }
}
