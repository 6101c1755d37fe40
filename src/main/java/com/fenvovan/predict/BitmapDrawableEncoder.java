package com.fenvovan.predict;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.File;

public final class BitmapDrawableEncoder implements FileEncoder {
  public final BitmapPool bitmapPool;
  public final FileEncoder<Bitmap> bitmapEncoder;

  public BitmapDrawableEncoder(BitmapPool bitmapPool, FileEncoder<Bitmap> bitmapEncoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapEncoder = bitmapEncoder;
  }

  @Override
  public final boolean encode(@NonNull Object resource, @NonNull File file, @NonNull EncodeOptions options) {
    // resource must be a ResourceWrapper of BitmapDrawable. A different class fails here with
    // ClassCastException.
    ResourceWrapper<BitmapDrawable> bitmapResource = (ResourceWrapper<BitmapDrawable>) resource;

    BitmapDrawable drawable = bitmapResource.get();
    Bitmap bitmap = drawable.getBitmap();
    // Passes the drawable's bitmap on to the bitmap encoder, wrapped together with the pool.
    return bitmapEncoder.encode(new BitmapResourceWrapper(bitmap, bitmapPool), file, options);
  }

  @NonNull
  @Override
  public final EncodeStrategy create(@NonNull EncodeOptions options) {
    // The strategy is always whatever the bitmap encoder chooses.
    return bitmapEncoder.create(options);
  }
}
