/*
 * Static helper that returns the collection produced by calling a() on the given h.
 */
package com.fenvovan.predict;

import com.applovin.exoplayer2.common.a.h;

import java.util.Collection;

public final class CollectionUtils<K, V> {
    public static Collection valuesOf(h source) {
        return source.a();
    }
}
