/*
 * Image target that puts a decoded Bitmap into its ImageView; a null bitmap is passed through and
 * clears the image.
 */
package com.fenvovan.predict;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class BitmapImageTarget extends AnimatableImageTarget<Bitmap> {

   public BitmapImageTarget(ImageView view) {
      super(view);
   }

   @Override
   public final void setResource(@Nullable Bitmap resource) {
      ((ImageView) this.view).setImageBitmap(resource);
   }
}
