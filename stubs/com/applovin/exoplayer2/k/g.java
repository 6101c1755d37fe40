// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.k.g (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.k;

public final class g {
}
