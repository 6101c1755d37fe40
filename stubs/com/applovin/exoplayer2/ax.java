// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.ax (a shell: nothing in the app runs it).
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ax implements g_2 {
    public static ax a3(Bundle bundle) {
        // Throws, where the library builds an ax from the bundle.
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
