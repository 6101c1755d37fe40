// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.h.p (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.h;

public final class p {
    public static final class a {
    }
}
