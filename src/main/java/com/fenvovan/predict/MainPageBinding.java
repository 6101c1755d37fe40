package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the main page. Every view is required to be non-null.
 */
public final class MainPageBinding implements ViewBinding {
   @NonNull
   public final PositionItemBinding content;
   @NonNull
   public final ImageButton backButton;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final RecyclerView recycler;
   @NonNull
   public final LayoutBinding3 topBar;

   /**
    * The order of the parameters differs from the order of the fields, so pass them by position
    * with care.
    */
   public MainPageBinding(@NonNull ConstraintLayout rootLayout,
                          @NonNull LayoutBinding3 topBar,
                          @NonNull PositionItemBinding content,
                          @NonNull ImageButton backButton,
                          @NonNull RecyclerView recycler) {
      this.rootLayout = rootLayout;
      this.topBar = topBar;
      this.content = content;
      this.backButton = backButton;
      this.recycler = recycler;
   }

   /**
    * The root is the ConstraintLayout passed first to the constructor.
    */
   @Override
   @NonNull
   public View getRoot() {
      return this.rootLayout;
   }
}
