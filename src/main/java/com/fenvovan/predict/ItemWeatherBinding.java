/*
 * Holds direct references to the views of one weather item: a RelativeLayout root, an image and
 * two text views. Callers reach these views without looking them up by id, and getRoot hands back
 * the root for attaching to a parent.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemWeatherBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootLayout;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final TextView temperatureText;
   @NonNull
   public final TextView descriptionText;

   public ItemWeatherBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView imageView, @NonNull TextView temperatureText, @NonNull TextView descriptionText) {
      this.rootLayout = rootLayout;
      this.imageView = imageView;
      this.temperatureText = temperatureText;
      this.descriptionText = descriptionText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootLayout;
   }
}
