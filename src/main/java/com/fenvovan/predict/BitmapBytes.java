/*
 * Static wrappers that forward each call to Glide's Util, plus a table of lowercase hex digits.
 */
package com.fenvovan.predict;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.Util;

import java.util.Collection;
import java.util.List;

/**
 * Helpers of the image loading code: hashing and equality of option values, bitmap sizes, and the
 * main thread. Each one is Glide's own Util helper.
 */
public final class BitmapBytes {
    /**
     * Indexed by a value from 0 to 15; for example, index 10 gives 'a'.
     */
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

    /** Throws IllegalArgumentException off the main thread. */
    public static void assertMainThread() {
        Util.assertMainThread();
    }

    /** True when both are null or a equals b. */
    public static boolean objectsEqual(@Nullable Object a, @Nullable Object b) {
        return Util.bothNullOrEqual(a, b);
    }

    /** Folds the object's hash code (0 for null) into accumulator. */
    public static int hash(@Nullable Object object, int accumulator) {
        // Combine several values by passing the previous result back in as accumulator.
        return Util.hashCode(object, accumulator);
    }

    public static int getBitmapSize(@NonNull Bitmap bitmap) {
        // The bytes the bitmap's pixels take up.
        return Util.getBitmapByteSize(bitmap);
    }

    public static int getBytesPerPixel(@Nullable Bitmap.Config config) {
        // The bytes one pixel takes under the given config.
        return Util.getBytesPerPixel(config);
    }

    /** True when both sides are positive or Integer.MIN_VALUE (the original size). */
    public static boolean isValidDimensions(int width, int height) {
        return Util.isValidDimensions(width, height);
    }

    /** Runs the runnable later on the main thread. */
    public static void post(@NonNull Runnable runnable) {
        Util.postOnUiThread(runnable);
    }

    /** A copy of the collection, so callers can iterate while it changes. */
    @NonNull
    public static <T> List<T> snapshot(@NonNull Collection<T> collection) {
        return Util.getSnapshot(collection);
    }
}
