// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.a.b, the analytics listener type (a shell).
package com.applovin.exoplayer2.a;

public interface b {
    final class a {
    }

    final class b_2 {
    }
}
