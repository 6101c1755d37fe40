/*
 * Applies a bitmap transformation to an animated GIF. The wrapped transformation runs on the first
 * frame only. The drawable then receives both the transformation and the transformed frame through
 * setFrameTransformation, and the same resource is returned rather than a new one. Cache key,
 * equality and hash all delegate to the wrapped transformation, so instances that wrap equal
 * transformations are interchangeable for caching.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Objects;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public final
class GifFrameTransformation implements Transformation<GifDrawable> {
  public final
  Transformation<Bitmap> wrappedTransformation;

  public GifFrameTransformation(Transformation<Bitmap> wrappedTransformation) {
    Objects.requireNonNull(
            wrappedTransformation, "Argument must not be null");
    this.wrappedTransformation = wrappedTransformation;
  }

  @Override
  @NonNull
  public final
  Resource<GifDrawable> transform(
          @NonNull
                  Context context, @NonNull
  Resource<GifDrawable> resource, int outWidth, int outHeight) {
    GifDrawable gifDrawable = resource.get();
    BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
    Bitmap first = gifDrawable.getFirstFrame();
    // The first frame is wrapped in a pooled resource so the wrapped transformation can take it as
    // a normal bitmap input.
    BitmapResource firstResource = new BitmapResource(first, bitmapPool);
    Resource<Bitmap> wrapped =
            wrappedTransformation.transform(context, firstResource, outWidth, outHeight);
    // The first-frame wrapper is recycled only when the transformation returned a different
    // resource; if the same resource came back, recycling it would release the bitmap still in
    // use.
    if (!firstResource.equals(wrapped)) {
      firstResource.recycle();
    }

    Bitmap transformedFrame = wrapped.get();
    Transformation<Bitmap> wrapped2 = wrappedTransformation;
    // The drawable is given the transformed first frame along with the transformation itself; the
    // incoming resource is returned unchanged.
    gifDrawable.setFrameTransformation(wrapped2, transformedFrame);
    return resource;
  }

  @Override
  public final
  void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Only the wrapped transformation feeds the digest, so equal wrapped transformations produce
    // equal disk cache keys.
    wrappedTransformation.updateDiskCacheKey(messageDigest);
  }

  @Override
  public final
  boolean equals(Object o) {
    if (o instanceof GifFrameTransformation) {
      GifFrameTransformation other = (GifFrameTransformation) o;
      return wrappedTransformation.equals(other.wrappedTransformation);
    }
    return false;
  }

  @Override
  public final
  int hashCode() {
    return wrappedTransformation.hashCode();
  }
}
