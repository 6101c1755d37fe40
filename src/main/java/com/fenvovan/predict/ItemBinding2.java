/*
 * Holds the views of a layout with a constraint-layout root, one image and one text; getRoot
 * exposes the root as the binding's view.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBinding2 implements ViewBinding {
  @NonNull
public final
ConstraintLayout root;

  @NonNull
 public final
ImageView image;

  @NonNull
 public final
TextView text;

  public ItemBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
    this.root = constraintLayout;
    this.image = imageView;
    this.text = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
