package com.fenvovan.predict;

import android.app.Activity;
import android.view.View;

public abstract class ActivityHostView extends AdResult {
   public ActivityHostView(AdContext context) {
      super(context);
   }

   public abstract void attach(Activity activity);

   /** The load task's callback hooks carry no reward, so an earned reward goes no further. */
   public void onRewardEarned() {
   }

   @Override
   public View getView() {
      return null;
   }
}
