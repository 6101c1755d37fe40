package com.fenvovan.predict;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeAdapterCache {
   public static final TypeAdapter<?, ?, ?> DEFAULT_ADAPTER = new TypeAdapter<>(Object.class, Object.class, Object.class, Collections.singletonList(new TypeSignature<>(Object.class, Object.class, Object.class, Collections.emptyList(), new Preconditions(), null)), null);
   /**
    * androidx ArrayMap is not synchronized, so concurrent reads and writes need outside locking.
    */
   public final ArrayMap<MultiClassKey, TypeAdapter<?, ?, ?>> adapters = new ArrayMap<>();
   public final AtomicReference<MultiClassKey> lookupKey = new AtomicReference<>();
}
