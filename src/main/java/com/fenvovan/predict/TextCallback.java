/*
 * Puts text into the text view of the holder's binding. The request, release, onError and
 * decodeStream overrides throw AbstractMethodError, while the inherited no-op hooks still do
 * nothing.
 */
package com.fenvovan.predict;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class TextCallback extends DownsampledBitmapDecoder {

   public final LayoutBinding.Widgets holder;


   public TextCallback(LayoutBinding.Widgets holder) {
      this.holder = holder;
   }

   @Override
   public final void setText(String text) {
      this.holder.binding.textView.setText(text);
   }

   // the following are not implemented by this callback
   @Override
   public final void request(AdResult result) {
      throw new AbstractMethodError();
   }

   @Override
   public final void release() {
      throw new AbstractMethodError();
   }

   @Override
   public final void onError(String message) {
      throw new AbstractMethodError();
   }

   @Override
   public final Bitmap decodeStream(Object source, BitmapFactory.Options options) {
      throw new AbstractMethodError();
   }
}
