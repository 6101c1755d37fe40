// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.h.a.a (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class a implements g_2 {
    public static a UYepV(Bundle bundle) {
        // Throws, where the library builds an a from the bundle.
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
