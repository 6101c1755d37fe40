package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the place manager's page (layout_position_page): the empty block, the title bar, the
 * locate button and the place list. Every view is required to be non-null.
 */
public final class MainPageBinding implements ViewBinding {
   @NonNull
   public final TitleBarBinding content;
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
                          @NonNull TitleBarBinding content,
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
