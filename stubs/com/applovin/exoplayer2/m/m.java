// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.m.m (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.m;

import android.view.Display;

public final class m {
    public static void UYepV(m helper, Display display) {
        throw new UnsupportedOperationException("AppLovin stand-in");
    }

    public static final class b {
        public interface a {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
