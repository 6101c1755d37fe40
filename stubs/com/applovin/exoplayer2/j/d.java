// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.j.d (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.j;

public final class d {
}
