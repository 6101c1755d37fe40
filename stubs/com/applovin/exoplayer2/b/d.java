// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.b.d (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.b;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class d implements g_2 {
    public static d UYepV(Bundle bundle) {
        // Throws, where the library builds a d from the bundle.
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
