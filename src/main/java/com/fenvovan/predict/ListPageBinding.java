/*
 * Holds a list page's views: a constraint-layout root, a divider, a button and a RecyclerView.
 * getRoot returns the root so the binding can serve as an activity's content.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final
class ListPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  public ListPageBinding(@NonNull ConstraintLayout root, @NonNull View divider,
                  @NonNull Button button, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.divider = divider;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final
  View getRoot() {
    return root;
  }
}
