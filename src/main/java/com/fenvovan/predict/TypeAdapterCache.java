/*
 * Holds loaded LoadPath adapters keyed by MultiClassKey, with a reusable lookup key held
 * atomically. DEFAULT_ADAPTER maps Object to Object through one decode path that has no decoders,
 * a unit transcoder and no pool.
 */
package com.fenvovan.predict;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeAdapterCache {
   public static final LoadPath<?, ?, ?> DEFAULT_ADAPTER = new LoadPath<>(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath<>(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder<>(), null)), null);
   /**
    * ArrayMap is not synchronized, so concurrent readers and writers must hold a shared lock.
    */
   public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> adapters = new ArrayMap<>();
   public final AtomicReference<MultiClassKey> lookupKey = new AtomicReference<>();
}
