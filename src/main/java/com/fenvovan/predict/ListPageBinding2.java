/*
 * Groups the views of one list page for view binding. The constructor stores the root
 * ConstraintLayout, two buttons, an icon, a linear container, a divider and a RecyclerView, and
 * getRoot returns the root layout.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPageBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final RecyclerView recyclerView;

  public ListPageBinding2(
      @NonNull ConstraintLayout rootLayout,
      @NonNull Button actionButton, @NonNull ImageView iconView,
      @NonNull LinearLayout containerLayout, @NonNull View dividerView,
      @NonNull Button secondaryButton, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.containerLayout = containerLayout;
    this.dividerView = dividerView;
    this.secondaryButton = secondaryButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Callers attach the page through this root view, while the other fields reach its children
    // directly without a findViewById call.
    return rootLayout;
  }
}
