// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.e.l (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l {
    // A factory that makes no extractors.
    l a_4 = () -> new h_2[0];

    h_2[] createExtractors();

    default h_2[] a(Uri uri, Map map) {
        return createExtractors();
    }
}
