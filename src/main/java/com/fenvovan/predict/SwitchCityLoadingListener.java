/*
 * Drives the loading animation shown while switching cities. On bind it sets a single loop and
 * shows the view. It logs a start event, and an end event only on success. On every finish it
 * hides the main page's primarySvga view.
 */
package com.fenvovan.predict;

import com.fenvovan.common.widget.WeatherSvgaView;
import com.fenvovan.predict.ui.activity.MainPage;

import java.util.Objects;

public final class SwitchCityLoadingListener extends WeatherSvgaView.LoadCallback {
   public final MainPage page;

   public SwitchCityLoadingListener(MainPage page) {
      super();
      this.page = page;
   }

   @Override
   public final void onBind(WeatherSvgaView view) {
      view.setLoops(1);
      // 0 is View.VISIBLE. The 8 used in onFinished is View.GONE.
      view.setVisibility(0);
   }

   @Override
   public final void onStarted() {
      Analytics.getInstance().logEventWithParams("SWITCHCITY_LOADING_START", 1, null, null);
   }

   @Override
   public final void onFinished(boolean isSuccess) {
      MainPage activity = this.page;
      int defaultState = MainPage.defaultState;
      // A null page throws NullPointerException here, before any event is logged or view is
      // hidden.
      Objects.requireNonNull(activity);
      // Only the end event depends on isSuccess. The overlay is hidden after both successful and
      // failed loads.
      if (isSuccess) {
         Analytics.getInstance().logEventWithParams("SWITCHCITY_LOADING_END", 1, null, null);
      }

      // Hide the loading overlay
      ((LayoutBinding2) activity.binding).main.content.primarySvga.setVisibility(8);
   }
}
