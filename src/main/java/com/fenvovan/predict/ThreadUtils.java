package com.fenvovan.predict;

/**
 * The main-thread check that starting an image load makes.
 */
public final class ThreadUtils {
    /** Throws IllegalArgumentException off the main thread. */
    public static void assertMainThread() {
        BitmapBytes.assertMainThread();
    }
}
