/*
 * The cache holds untyped Object keys and values, so callers cast whatever they read back.
 */
package com.fenvovan.predict;

import com.bumptech.glide.util.LruCache;

/**
 * The model cache's entries: at most 500, the least recently used dropped first.
 */
public final class KeyPool extends LruCache<Object, Object> {
    public KeyPool() {
        super(500);
    }
}
