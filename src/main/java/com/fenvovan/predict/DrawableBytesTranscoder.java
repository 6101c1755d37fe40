/*
 * Turns a drawable resource into bytes by choosing a delegate transcoder from the drawable's
 * runtime type. Bitmap drawables are unwrapped and wrapped again as a pooled bitmap resource,
 * Glide GIF drawables are passed through, and any other drawable gives null.
 */
package com.fenvovan.predict;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class DrawableBytesTranscoder implements ResourceTransformer<Drawable, byte[]> {
    public final ResourceTransformer<Bitmap, byte[]> bitmapTranscoder;
    public final BitmapPool bitmapPool;
    public final ResourceTransformer<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool2, @NonNull ResourceTransformer<Bitmap, byte[]> resourceTransformer, @NonNull ResourceTransformer<GifDrawable, byte[]> resourceTransformer2) {
        this.bitmapPool = bitmapPool2;
        this.bitmapTranscoder = resourceTransformer;
        this.gifTranscoder = resourceTransformer2;
    }

    @Override
    @Nullable
    public final RecyclableResource<byte[]> transform(@NonNull RecyclableResource<Drawable> recyclableResource, @NonNull Options options) {
        Drawable drawable = recyclableResource.get();
        if (drawable instanceof BitmapDrawable) {
            ResourceTransformer<Bitmap, byte[]> resourceTransformer = this.bitmapTranscoder;
            BitmapPool bitmapPool2 = this.bitmapPool;
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // BitmapResources.obtain wraps the bitmap with the pool, so the bitmap transcoder gets
            // a bitmap resource and not the drawable resource.
            return resourceTransformer.transform(BitmapResources.obtain(bitmap, bitmapPool2), options);
        } else if (!(drawable instanceof GifDrawable)) {
            // Other drawables, such as color or vector drawables, produce no bytes, so callers
            // must handle a null result.
            return null;
        } else {
            // The cast is unchecked and holds only because of the instanceof test above.
            return this.gifTranscoder.transform((RecyclableResource<GifDrawable>) (RecyclableResource) recyclableResource, options);
        }
    }
}
