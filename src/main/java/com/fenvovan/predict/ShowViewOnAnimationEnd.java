/*
 * Listens to an animation on the main page. When it starts, the navigation bar's root view becomes
 * visible; when it ends, an IndexedRunnable with code 12 is posted to run on the main thread four
 * seconds later.
 */
package com.fenvovan.predict;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fenvovan.predict.ui.activity.MainPage;

public final class ShowViewOnAnimationEnd extends AnimatorListenerAdapter {
   public final MainPage page;

   public ShowViewOnAnimationEnd(MainPage page) {
      this.page = page;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      super.onAnimationEnd(animator);
      AppUtils.postDelayedOnMain(new IndexedRunnable(this, 12), 4000L);
   }

   @Override
   public void onAnimationStart(Animator animator) {
      super.onAnimationStart(animator);
      BaseBindingActivity activity = this.page;
      int state = MainPage.defaultState;
      ((LayoutBinding2)activity.binding).main.navigation.rootLayout.setVisibility(0);
   }
}
