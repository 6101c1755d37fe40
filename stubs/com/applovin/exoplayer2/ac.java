// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.ac (a shell: nothing in the app runs it).
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ac implements g_2 {
    public static ac UYepV(Bundle bundle) {
        // Throws, where the library builds an ac from the bundle.
        throw new UnsupportedOperationException("AppLovin stand-in");
    }

    public static final class a {
    }
}
