// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.ba (a shell: nothing in the app runs it).
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ba implements g_2 {
    public static ba UYepV(Bundle bundle) {
        // Throws, where the library builds a ba from the bundle.
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
