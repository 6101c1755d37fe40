/*
 * Holds the views of a layout made of a ConstraintLayout root and one Button, so callers reach
 * them without repeated lookups; getRoot returns the root given to the constructor.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintButtonBinding implements ViewBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout root;

  public ConstraintButtonBinding(@NonNull ConstraintLayout root, @NonNull Button button) {
    this.root = root;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.root;
  }
}
