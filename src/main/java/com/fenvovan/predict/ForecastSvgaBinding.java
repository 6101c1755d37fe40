/*
 * Holds direct references to a layout's root ConstraintLayout, an ImageView and an SVGAImageView,
 * so callers reach them without lookups; the constructor stores the three views as given.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class ForecastSvgaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SVGAImageView svgaImageView;

  public ForecastSvgaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull SVGAImageView svgaImageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.svgaImageView = svgaImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
