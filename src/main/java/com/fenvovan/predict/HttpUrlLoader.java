/*
 * Turns a GlideUrl model into LoadData whose fetcher is a TimeoutData built from the URL and a
 * timeout taken from the load options. When a model cache is present, equal URLs are first folded
 * onto the one instance cached for them. Pooled keys are used for each lookup, and each key is
 * handed back after use.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Objects;

public final class HttpUrlLoader implements ModelLoader {
   public static final Option<Integer> TIMEOUT;
   @Nullable
   public final ResourcePool<GlideUrl, GlideUrl> modelCache;

   static {
      // Registered with a default of 2500, which applies when the options do not set this option.
      TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
   }

   public HttpUrlLoader(@Nullable ResourcePool<GlideUrl, GlideUrl> modelCache) {
      this.modelCache = modelCache;
   }

   @Override
   public final boolean handles(@NonNull Object model) {
      return true;
   }

   @Override
   public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
      // handles accepts any model, so the caller must pass only GlideUrl models or this cast
      // throws.
      GlideUrl url = (GlideUrl)model;
      ResourcePool<GlideUrl, GlideUrl> cache = this.modelCache;
      // On a cache miss the URL is stored under a fresh key and used as-is. On a hit the cached
      // equal instance replaces it, so later loads share one object.
      if (cache != null) {
         ResourcePool.PoolKey key = ResourcePool.PoolKey.obtain(url);
         Object cached = cache.keyPool.get(key);
         ArrayDeque queue = ResourcePool.PoolKey.keyQueue;
         // hand the lookup key back to the shared pool
         synchronized (queue) {
            queue.offer(key);
         }
         GlideUrl cachedUrl = (GlideUrl)cached;
         if (cachedUrl == null) {
            ResourcePool<GlideUrl, GlideUrl> currentCache = this.modelCache;
            Objects.requireNonNull(currentCache);
            ResourcePool.PoolKey newKey = ResourcePool.PoolKey.obtain(url);
            currentCache.keyPool.put(newKey, url);
         } else {
            url = cachedUrl;
         }
      }

      int timeout = options.get(TIMEOUT).intValue();
      return new ModelLoader.LoadData<>(url, new TimeoutData(url, timeout));
   }

   /**
    * Each factory owns one cache, and every loader it creates shares that cache.
    */
   public static final class Factory implements Converter<GlideUrl, InputStream> {
      public final ResourcePool<GlideUrl, GlideUrl> cache = new ResourcePool<>();

      @NonNull
      @Override
      public final ModelLoader<GlideUrl, InputStream> convert(LoadOptions options) {
         return new HttpUrlLoader(this.cache);
      }
   }
}
