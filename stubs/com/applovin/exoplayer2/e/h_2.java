// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.e.h_2 (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.e;

public interface h_2 {
}
