/*
 * assertMainThread delegates to BitmapBytes; isMainThread compares the current thread's Looper
 * with the main one, so a thread with no Looper gets false.
 */
package com.fenvovan.predict;

import android.os.Looper;

/**
 * The main-thread checks: the one starting an image load makes, and the plain question the delay
 * policy and the ad listeners ask.
 */
public final class ThreadUtils {
    /** Throws IllegalArgumentException off the main thread. */
    public static void assertMainThread() {
        BitmapBytes.assertMainThread();
    }

    /** True when called on the main thread. */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
