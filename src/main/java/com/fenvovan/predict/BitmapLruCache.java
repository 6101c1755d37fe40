/*
 * LRU bitmap cache keyed by string whose capacity is counted in kilobytes, each bitmap weighing
 * its byte count divided by 1024.
 */
package com.fenvovan.predict;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache extends LruCache<String, Bitmap> {
    public BitmapLruCache(int i) {
        super(i);
    }

    @Override
    public final int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getByteCount() / 1024;
    }
}
