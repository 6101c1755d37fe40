/*
 * Encodes a BitmapDrawable to a file by taking the Bitmap out of the drawable and passing it to
 * the wrapped Bitmap encoder, paired with the bitmap pool. The encode strategy also comes from
 * that same encoder, so both calls defer to it.
 */
package com.fenvovan.predict;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

public final class BitmapDrawableEncoder implements ResourceFactory {
  public final BitmapPool bitmapPool;
  public final ResourceFactory<Bitmap> bitmapEncoder;

  public BitmapDrawableEncoder(BitmapPool bitmapPool, ResourceFactory<Bitmap> bitmapEncoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapEncoder = bitmapEncoder;
  }

  @Override
  public final boolean encode(@NonNull Object resource, @NonNull File file, @NonNull Options options) {
    // resource must be a RecyclableResource of BitmapDrawable. A different class fails here with
    // ClassCastException.
    RecyclableResource<BitmapDrawable> bitmapResource = (RecyclableResource<BitmapDrawable>) resource;

    BitmapDrawable drawable = bitmapResource.get();
    Bitmap bitmap = drawable.getBitmap();
    // The new BitmapResources wrapper uses the pool given to the constructor, and the delegate's
    // boolean result is returned unchanged.
    return bitmapEncoder.encode(new BitmapResources(bitmap, bitmapPool), file, options);
  }

  @NonNull
  @Override
  public final EncodeStrategy create(@NonNull Options options) {
    return bitmapEncoder.create(options);
  }
}
