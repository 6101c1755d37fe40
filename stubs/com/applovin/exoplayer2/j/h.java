// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.j.h (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.j;

public final class h {
}
