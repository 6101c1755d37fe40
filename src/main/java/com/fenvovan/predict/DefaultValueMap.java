/*
 * HashMap with a getOr method that returns the default for a missing key or for a key mapped to
 * null.
 */
package com.fenvovan.predict;

import java.util.HashMap;

public final class DefaultValueMap<K, V> extends HashMap<K, V> {
    public final Object getOr(String key, Object def) {
        if (!containsKey(key)) {
            return def;
        }
        V value = get(key);
        return value != null ? value : def;
    }
}
