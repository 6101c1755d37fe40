// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.g.a_2 (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.g;

public final class a_2 {
    public interface a {
    }
}
