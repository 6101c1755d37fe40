/*
 * Handles the main page's locate ad: each callback logs a LOCATE_AD event tagged with the page
 * mode, a filled ad is kept on the page and attached only while the page is not finishing and
 * neither locateFailed nor locationPending is set, and the page's flags decide when the secondary
 * animation is hidden.
 */
package com.fenvovan.predict;

import com.fenvovan.predict.ui.activity.MainPage;

import java.util.LinkedHashMap;

public final class MainPageAdListener extends DownsampledBitmapDecoder {
    public final MainPage page;

    public MainPageAdListener(MainPage mainPage) {
        this.page = mainPage;
    }

    @Override
    public final void addCallback(AdResult adResult) {
        // func is Main when the page has no positionActivity, otherwise ManagePlaces; each logging
        // callback repeats this rule.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("func", this.page.positionActivity == null ? "Main" : "ManagePlaces");
        Analytics.getInstance().logEventWithParams("LOCATE_AD_S", 1, linkedHashMap, null);
        // 500 ms later the page's loading animation is released (SwitchCityTask kind 9).
        AppUtils.postDelayedOnMain(new SwitchCityTask(this.page, 9), 500L);
    }

    @Override
    public final void request(AdResult adResult) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("func", this.page.positionActivity == null ? "Main" : "ManagePlaces");
        Analytics.getInstance().logEventWithParams("LOCATE_AD_F", 1, linkedHashMap, null);
        if (adResult instanceof ActivityHostView) {
            this.page.locateTimeoutTask = (ActivityHostView) adResult;
            // The ad is stored even when it is not attached, so later code can still reach it
            // through locateTimeoutTask.
            if (!this.page.isFinishing() && !this.page.locateFailed && !this.page.locationPending) {
                this.page.locateTimeoutTask.attach(this.page);
            }
        }
    }

    @Override
    public final void reset() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("func", this.page.positionActivity == null ? "Main" : "ManagePlaces");
        Analytics.getInstance().logEventWithParams("LOCATE_AD_R", 1, linkedHashMap, null);
    }

    @Override
    public final void onDestroy() {
        // 8 is View.GONE; the animation is hidden only once locating has failed or a result has
        // arrived.
        if (this.page.locateFailed || this.page.locateResultReceived) {
            ((LayoutBinding2) this.page.binding).main.content.secondarySvga.setVisibility(8);
        }
    }

    @Override
    public final void removeCallback(AdResult adResult) {
    }

    @Override
    public final void onConfigChanged(AdError3 adError) {
        // An ad error only sets loadingShown; nothing is logged for it.
        this.page.loadingShown = true;
    }
}
