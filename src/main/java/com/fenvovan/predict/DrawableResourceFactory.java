/*
 * Lets a bitmap resource stand where a BitmapDrawable resource is expected. Drawables are made on
 * demand, while size and recycling go straight to the wrapped resource.
 */
package com.fenvovan.predict;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A bitmap resource seen as a BitmapDrawable resource: get makes the drawable with the given
 * Resources, and size and recycling are the bitmap resource's.
 */
public final class DrawableResourceFactory implements RecyclableResource<BitmapDrawable> {
    @NonNull
    public final Resources resources;
    @NonNull
    public final RecyclableResource<Bitmap> bitmapResource;

    public DrawableResourceFactory(@NonNull Resources resources, @NonNull RecyclableResource<Bitmap> bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    /** Null when bitmapResource is null. */
    @Nullable
    public static RecyclableResource<BitmapDrawable> wrap(@NonNull Resources resources,
                                                          @Nullable RecyclableResource<Bitmap> bitmapResource) {
        // A null bitmap resource passes through as null, so callers can wrap a failed decode
        // without checking first.
        return bitmapResource == null ? null : new DrawableResourceFactory(resources, bitmapResource);
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @NonNull
    @Override
    public BitmapDrawable get() {
        // Each call makes a new BitmapDrawable over the bitmap from bitmapResource.get, so all
        // such drawables draw from that one bitmap.
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        // Recycling is left to the bitmap resource; this wrapper holds nothing of its own to free.
        bitmapResource.recycle();
    }
}
