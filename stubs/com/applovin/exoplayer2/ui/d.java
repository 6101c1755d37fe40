// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.ui.d (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.ui;

import android.animation.ValueAnimator;

public final class d {
    public static void a3(d controller, ValueAnimator animation) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void UYepV(d controller) { throw new UnsupportedOperationException("AppLovin stand-in"); }
}
