// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.l.p (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.l;

public final class p {
    public interface a {
        void invoke(Object listener);
    }

    public interface b {
        void invoke(Object listener, m flags);
    }
}
