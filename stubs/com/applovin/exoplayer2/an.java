// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.an, the player type (a shell: nothing in the app runs it).
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface an {
    final class a implements g_2 {
        public static a UYepV(Bundle bundle) {
            // Throws, where the library builds an a from the bundle.
            throw new UnsupportedOperationException("AppLovin stand-in");
        }
    }

    interface b {
    }

    final class c {
    }

    final class e {
    }
}
