// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.c.e (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.c;

public final class e {
}
