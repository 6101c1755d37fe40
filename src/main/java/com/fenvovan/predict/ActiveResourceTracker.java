/*
 * Maps each Key to a weak reference on its active EngineResource, so a resource nobody else holds
 * can be noticed once its reference is enqueued on resourceQueue. activate installs a fresh
 * reference per key, and cleanupReference drops the entry, rewrapping any retained recyclable
 * resource for listener. The map is guarded by the instance lock, but the listener call runs
 * outside it. A QueueWorker given this tracker starts on a single-thread executor at construction.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ActiveResourceTracker {
    @VisibleForTesting
    public final HashMap activeResources;
    public final ReferenceQueue<EngineResource<?>> resourceQueue;
    public final boolean monitoringEnabled;
    public final Executor executor;
    public EngineResource.ResourceListener listener;

    public ActiveResourceTracker() {
        this.executor = Executors.newSingleThreadExecutor(new ActiveResourcesThreadFactory());
        this.activeResources = new HashMap<>();
        this.resourceQueue = new ReferenceQueue<>();
        // Because this is false, every ResourceWeakReference built by activate has a null
        // resource, so cleanupReference only removes the map entry and returns.
        this.monitoringEnabled = false;
        executor.execute(new QueueWorker(this));
    }

    public synchronized void activate(Key key, EngineResource<?> resource) {
        ResourceWeakReference ref = new ResourceWeakReference(key, resource, resourceQueue, monitoringEnabled);
        ResourceWeakReference existing = (ResourceWeakReference) activeResources.put(key, ref);
        // The replaced reference loses its resource and is cleared, so the collector will not
        // enqueue it later and it cannot reach cleanupReference.
        if (existing != null) {
            existing.resource = null;
            existing.clear();
        }

    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void cleanupReference(@NonNull ResourceWeakReference ref) {
        RecyclableResource resource;
        synchronized (this) {
            activeResources.remove(ref.key);
            if (!ref.isCacheable || (resource = ref.resource) == null) {
                return;
            }
        }
        EngineResource<?> newResource = new EngineResource(resource, true, false, ref.key, listener);
        listener.activate(ref.key, newResource);
    }

    @VisibleForTesting
    public static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {
        @NonNull
        public final Key key;
        @Nullable
        public RecyclableResource<?> resource;
        public final boolean isCacheable;

        public ResourceWeakReference(@NonNull Key key, @NonNull EngineResource<?> referent, @NonNull ReferenceQueue<? super EngineResource<?>> queue,
                boolean isActiveResourceRetentionAllowed) {
            super(referent, queue);
            this.key = Objects.requireNonNull(key, "Argument must not be null");
            // Throws NullPointerException if a retained referent has no recyclableResource.
            this.resource = referent.cacheable && isActiveResourceRetentionAllowed ? (RecyclableResource<?>) Objects.requireNonNull(referent.recyclableResource, "Argument must not be null") : null;
            this.isCacheable = referent.cacheable;
        }
    }
}
