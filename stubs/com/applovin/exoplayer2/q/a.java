// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.q.a (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.q;

public final class a {
}
