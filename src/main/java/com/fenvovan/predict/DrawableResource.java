/*
 * Wraps a Drawable as a resource whose size estimate comes from its intrinsic dimensions.
 */
package com.fenvovan.predict;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final
class DrawableResource extends SimpleResource<Drawable> {
  public DrawableResource(Drawable drawable) {
    super(drawable);
  }

  @Override
  @NonNull
  public final
  Class<Drawable> getResourceClass() {
    // Returns the drawable's runtime class, which may be a subclass of Drawable.
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public final
  void recycle() {
  }

  @Override
  public final
  int getSize() {
    // Counts four bytes per pixel, so a 10×20 drawable gives 800. A missing intrinsic size of -1
    // with height 20 gives -80, and max raises it to 1.
    int intrinsicWidth = drawable.getIntrinsicWidth();
    return Math.max(1, intrinsicWidth * drawable.getIntrinsicHeight() * 4);
  }
}
