// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.common.a.h (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.common.a;

import java.util.Collection;

public final class h {
    public Collection a() {
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
