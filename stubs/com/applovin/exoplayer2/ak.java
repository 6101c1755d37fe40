// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.ak (a shell: nothing in the app runs it).
package com.applovin.exoplayer2;

public final class ak {
}
