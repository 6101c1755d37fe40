/*
 * Holds the views of one list item whose root is a RelativeLayout: an image, title, subtitle, time
 * and action texts, and a divider view. The constructor only stores what it is given, so callers
 * must pass each view in its matching position; getRoot returns the RelativeLayout.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView actionView;

  public ListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView timeView,
      @NonNull View divider, @NonNull TextView actionView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.divider = divider;
    this.actionView = actionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
