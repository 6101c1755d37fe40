// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.e.a_2 (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.e;

public final class a_2 {
    public interface d {
        long timeUsToTargetTime(long timeUs);
    }

    public static final class f {
    }
}
