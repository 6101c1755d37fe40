/*
 * Holds one reusable MultiClassKey reference and a map from MultiClassKey to class lists; both
 * start empty.
 */
package com.fenvovan.predict;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeCache {

    public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();

    public final ArrayMap<MultiClassKey, List<Class<?>>> classCache = new ArrayMap<>();
}
