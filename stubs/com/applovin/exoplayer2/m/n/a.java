// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.m.n.a (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.m.n;

import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.m.o;
import com.applovin.exoplayer2.v;

/**
 * All four static methods throw UnsupportedOperationException and ignore their arguments.
 */
public final class a {
    public static void Xk(a dispatcher, v format, h reuseInfo) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void a3(a dispatcher, String name, long initializedTimestamp, long initializationDuration) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void Za(a dispatcher, o videoSize) { throw new UnsupportedOperationException("AppLovin stand-in"); }

    public static void Vdo6b(a dispatcher, e counters) { throw new UnsupportedOperationException("AppLovin stand-in"); }
}
