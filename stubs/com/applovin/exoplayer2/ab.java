// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.ab (a shell: nothing in the app runs it).
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ab implements g_2 {
    public static ab UYepV(Bundle bundle) {
        // Throws, where the library builds an ab from the bundle.
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
