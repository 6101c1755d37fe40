// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.i.k (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.i;

public final class k extends com.applovin.exoplayer2.c.i {
}
