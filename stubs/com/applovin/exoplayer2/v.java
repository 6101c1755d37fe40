// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.v (a shell: nothing in the app runs it).
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class v implements g_2 {
    public static v UYepV(Bundle bundle) {
        throw new UnsupportedOperationException("AppLovin stand-in");
    }
}
