/*
 * LRU cache of at most 10 `AdResult` entries that destroys each value when it is evicted, replaced
 * or removed.
 */
package com.fenvovan.predict;

import android.util.LruCache;

public final class AdCache extends LruCache<String, AdResult> {
    public AdCache() {
        super(10);
    }

    @Override
    public final void entryRemoved(boolean evicted, String key, AdResult oldValue, AdResult newValue) {
        super.entryRemoved(evicted, key, oldValue, newValue);
        if (oldValue != null) {
            oldValue.destroy();
        }
    }
}
