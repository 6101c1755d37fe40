/*
 * Process-wide holder for a bitmap memory cache sized at an eighth of the VM's heap limit.
 */
package com.fenvovan.predict;

import java.util.concurrent.Executor;

public final class ImageCache {

    public Executor executor;

    public static final ImageCache INSTANCE = new ImageCache();

    public final BitmapLruCache memoryCache;

    public interface CacheListener {}

    public ImageCache() {
        // an eighth of the available heap, in kilobytes
        final int mb = 1024;
        final int maxMb = (int) (Runtime.getRuntime().maxMemory() / mb);
        // Example: a 268435456-byte limit gives 262144, so the cache holds 32768 KB.
        final int maxSize = maxMb / 8;
        memoryCache = new BitmapLruCache(maxSize);
    }
}
