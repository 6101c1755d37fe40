// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.h.ad (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.h;

public final class ad {
}
