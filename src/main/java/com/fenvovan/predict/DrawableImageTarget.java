/*
 * Shows a loaded resource in its ImageView by casting it to a Drawable; a non-Drawable fails with
 * ClassCastException, while null clears the image.
 */
package com.fenvovan.predict;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class DrawableImageTarget extends AnimatableImageTarget {

   public DrawableImageTarget(ImageView view) {
      super(view);
   }

   @Override
   public final void setResource(@Nullable Object resource) {
      Drawable drawable = (Drawable)resource;
      ((ImageView)this.view).setImageDrawable(drawable);
   }
}
