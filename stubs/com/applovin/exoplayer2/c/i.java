// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.c.i (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.c;

public class i {
    public interface a {
        void releaseOutputBuffer(i outputBuffer);
    }
}
