/*
 * Wraps a non-null bitmap together with the pool it goes back to. obtain turns a null bitmap into
 * no resource, and recycle hands the bitmap back to the pool for reuse.
 */
package com.fenvovan.predict;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * A bitmap held as a resource; recycling hands the bitmap back to the pool.
 */
public final class BitmapResources implements RecyclableResource<Bitmap> {
    @NonNull
    public final Bitmap bitmap;
    @NonNull
    public final BitmapPool bitmapPool;

    public BitmapResources(@NonNull Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        // Null arguments fail here with a message, so the other methods never check for null.
        this.bitmap = Objects.requireNonNull(bitmap, "Bitmap must not be null");
        this.bitmapPool = Objects.requireNonNull(bitmapPool, "BitmapPool must not be null");
    }

    /** Null when bitmap is null. */
    @Nullable
    public static BitmapResources obtain(@Nullable Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        return bitmap == null ? null : new BitmapResources(bitmap, bitmapPool);
    }

    @NonNull
    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @NonNull
    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        // Worked out from the bitmap on every call.
        return BitmapBytes.getBitmapSize(bitmap);
    }

    @Override
    public void recycle() {
        // Once recycled, the bitmap belongs to the pool, and this resource should not be used
        // again.
        bitmapPool.put(bitmap);
    }
}
