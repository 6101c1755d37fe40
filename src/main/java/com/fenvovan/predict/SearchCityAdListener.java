/*
 * Ad callbacks for the add-city page. request, addCallback and reset each log an ADD_CITY_AD event
 * tagged with the activity's fromSource. request also attaches an ActivityHostView to the activity
 * while it is still active. addCallback and onConfigChanged release the secondary SVGA animation,
 * and onDestroy calls finishAddCity.
 */
package com.fenvovan.predict;

import com.fenvovan.predict.ui.activity.SearchCityPageActivity;

import java.util.LinkedHashMap;

public final class SearchCityAdListener extends DownsampledBitmapDecoder {
    public final SearchCityPageActivity activity;
    public SearchCityAdListener(SearchCityPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfigChanged(AdError3 error) {
        ((ActivityCityBinding) activity.binding).weatherSvga.secondarySvga.release();
    }

    @Override
    public final void onDestroy() {
        activity.finishAddCity();
    }

    @Override
    public final void request(AdResult hostView) {
        LinkedHashMap params = new LinkedHashMap();
        params.put("func", activity.fromSource);
        Analytics.getInstance().logEventWithParams("ADD_CITY_AD_F", 1, params, null);
        // The event is logged before this check, so it is counted even when the activity is
        // finishing or paused and the ad is dropped.
        if(activity.isFinishing() || activity.paused) {
            return;
        }
        // Other AdResult types are ignored and leave activity.adHolder unchanged.
        if(!(hostView instanceof ActivityHostView)) {
            return;
        }
        activity.adHolder = (ActivityHostView)hostView;
        activity.adHolder.attach(activity);
    }

    @Override
    public final void addCallback(AdResult hostView) {
        LinkedHashMap params = new LinkedHashMap();
        params.put("func", activity.fromSource);
        Analytics.getInstance().logEventWithParams("ADD_CITY_AD_S", 1, params, null);
        ((ActivityCityBinding) activity.binding).weatherSvga.secondarySvga.release();
        // Queues DispatchTask 13 for this listener on the main thread, 500 ms after the animation
        // is released.
        AppUtils.postDelayedOnMain(new DispatchTask(this, 13), 500L);
    }

    @Override
    public final void reset() {
        LinkedHashMap params = new LinkedHashMap();
        params.put("func", activity.fromSource);
        Analytics.getInstance().logEventWithParams("ADD_CITY_AD_R", 1, params, null);
    }
}
