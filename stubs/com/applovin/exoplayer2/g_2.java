// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.g_2, a type restored from a Bundle (a shell).
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a {
        g_2 fromBundle(Bundle bundle);
    }
}
