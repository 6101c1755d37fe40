// Stand-in for AppLovin's bundled ExoPlayer class com.applovin.exoplayer2.j.c (a shell: nothing in the app runs it).
package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/**
 * Each method throws UnsupportedOperationException instead of doing any work, so no call here
 * returns a value.
 */
public final class c {
    public static int UYepV(Integer first, Integer second) {
        throw new UnsupportedOperationException("AppLovin stand-in");
    }

    public static int a3(Integer first, Integer second) {
        throw new UnsupportedOperationException("AppLovin stand-in");
    }

    public static final class c_2 implements g_2 {
        public static c_2 a3(Bundle bundle) {
            throw new UnsupportedOperationException("AppLovin stand-in");
        }
    }

    public static final class e implements g_2 {
        public static e UYepV(Bundle bundle) {
            throw new UnsupportedOperationException("AppLovin stand-in");
        }
    }
}
