package com.fenvovan.predict;

import android.app.Activity;
import android.view.View;

public abstract class ActivityHostView extends AdResult {
   public ActivityHostView(AdContext context) {
      super(context);
   }

   public abstract void attach(Activity activity);

   @Override
   public View getView() {
      return null;
   }
}
