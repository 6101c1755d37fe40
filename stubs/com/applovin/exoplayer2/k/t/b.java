// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.k.t.b (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.k.t;

import com.applovin.exoplayer2.k.i;

public final class b {
    public i c() {
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
