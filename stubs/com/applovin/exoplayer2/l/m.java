// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.l.m (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.l;

public final class m {
}
