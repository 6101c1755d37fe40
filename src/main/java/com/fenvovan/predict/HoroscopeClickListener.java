package com.fenvovan.predict;

import android.view.View;

import com.fenvovan.predict.ui.activity.HoroscopeMsgPageActivity;

public final class HoroscopeClickListener implements android.view.View.OnClickListener {
   public final int mode;
   public final HoroscopeMsgPageActivity activity;

   public HoroscopeClickListener(HoroscopeMsgPageActivity horoscopeMsgPageActivity, int mode) {
      this.mode = mode;
      activity = horoscopeMsgPageActivity;
   }

   @Override
   public final void onClick(View view) {
      // Mode 0 acts as a back press. Every other mode falls through and clicks the end image of the
      // panel under the card instead.
      switch (mode) {
         case 0: {
            activity.onBackPressed();
            return;
         }
         default:
      }
      HoroscopeMsgPageActivity horoscopeActivity = this.activity;
      ((ActivityBinding) horoscopeActivity.binding).forecast.imageEnd.performClick();
   }
}
