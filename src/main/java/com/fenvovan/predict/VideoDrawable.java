/*
 * Draws frames of a video item through a VideoRenderer, starting paused with the MATRIX scale
 * type. The frame number, paused flag and scale type feed each draw call. setFrame and setPaused
 * redraw only when the value actually changes.
 */
package com.fenvovan.predict;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class VideoDrawable extends Drawable {
   public int frame;
   public boolean paused;
   public ImageView.ScaleType scaleType;
   public final TextLayoutCache options;
   public final VideoRenderer renderer;
   public final VideoItem videoItem;

   public VideoDrawable(VideoItem videoItem, TextLayoutCache options) {
      Preconditions.checkNotNull(videoItem, "videoItem");
      this.videoItem = videoItem;
      this.options = options;
      this.paused = true;
      this.scaleType = ImageView.ScaleType.MATRIX;
      this.renderer = new VideoRenderer(videoItem, options);
   }

   @Override
   public final void draw(Canvas canvas) {
      Preconditions.checkNotNull(canvas, "canvas");
      // While paused nothing is drawn, so the canvas is left as it was.
      if(!this.paused) {
         this.renderer.render(canvas, this.frame, this.scaleType);
      }

   }

   @Override
   public final int getOpacity() {
      // -2 is PixelFormat.TRANSLUCENT.
      return -2;
   }

   /**
    * Alpha and color filters have no effect on drawing.
    */
   @Override
   public final void setAlpha(int alpha) {
   }

   @Override
   public final void setColorFilter(ColorFilter filter) {
   }

   public final void setFrame(int frame) {
      if(this.frame != frame) {
         this.frame = frame;
         this.invalidateSelf();
      }

   }

   public final void setPaused(boolean paused) {
      if(this.paused != paused) {
         this.paused = paused;
         this.invalidateSelf();
      }

   }
}
