// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.ui.f (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.ui;

public final class f {
    public void b() {
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
