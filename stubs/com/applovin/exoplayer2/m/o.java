// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.m.o (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class o implements g_2 {
    public static o UYepV(Bundle bundle) {
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
