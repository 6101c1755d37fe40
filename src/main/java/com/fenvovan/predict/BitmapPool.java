/*
 * Pool of reusable bitmaps: fetch one by size and config, return one, clear everything, or trim to
 * a size.
 */
package com.fenvovan.predict;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapPool {

    @NonNull
    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void clearMemory();

    void trimToSize(int maxSize);

    @NonNull
    Bitmap getDirty(int width, int height, Bitmap.Config config);
}
