// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.g.e.g (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.g.e;

public final class g {
    public interface a {
        boolean evaluate(int id, int n, int n2, int n3, int n4);
    }
}
