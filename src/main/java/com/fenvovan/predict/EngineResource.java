/*
 * Bundles a resource in use with the key it is cached under and two flags fixed at construction.
 * The listener stored here is what later takes the resource back under that same key through
 * activate, so key and listener must belong to the same engine.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;

/**
 * A resource in use by the image engine, with its cache key, whether it may go back to the memory
 * cache, and the listener that takes it back.
 */
public final class EngineResource<Z> {
    @NonNull
    public final RecyclableResource<Z> recyclableResource;
    public final boolean cacheable;
    public final boolean recyclable;
    @NonNull
    public final Key key;
    /**
     * Unlike the other references this one carries no NonNull mark, so code that calls activate
     * should check it first.
     */
    public final ResourceListener listener;

    public EngineResource(@NonNull RecyclableResource<Z> recyclableResource, boolean cacheable, boolean recyclable,
                          @NonNull Key key, ResourceListener listener) {
        this.recyclableResource = recyclableResource;
        this.cacheable = cacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }

    /** Takes a resource that is active again under its key. */
    public interface ResourceListener {
        /**
         * Gets both the key and the resource, so the listener can file the resource under that
         * key.
         */
        void activate(@NonNull Key key, @NonNull EngineResource<?> resource);
    }
}
