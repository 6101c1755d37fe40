/*
 * Handles splash-ad events for OpenActivity. addCallback, request and reset log an analytics event
 * with the activity's eventParams. request stores the delivered ad and attaches it only when no
 * splash ad is already showing, the activity is not finishing, no splash end is pending, the
 * splash has ended and the activity is not paused. onDestroy opens the main page, and
 * onConfigChanged marks loading as shown.
 */
package com.fenvovan.predict;

import com.fenvovan.predict.ui.activity.OpenActivity;

public final class SplashAdListener extends DownsampledBitmapDecoder {
    public final OpenActivity activity;
    public final String splashType;

    public SplashAdListener(OpenActivity openActivity, String str) {
        this.activity = openActivity;
        this.splashType = str;
    }

    @Override
    public final void addCallback(AdResult la) {
        Analytics.getInstance().logEventWithParams("SP_AD_S", 1, activity.eventParams, null);
        // For the open splash type the handling ends after logging, and any other type posts a
        // SwitchCityTask on the main thread after 500 ms.
        if ("open_splash_type".equals(splashType)) {
            return;
        }
        AppUtils.postDelayedOnMain(new SwitchCityTask(this, 10), 500L);
    }

    @Override
    public final void removeCallback(AdResult la) {
    }

    @Override
    public final void request(AdResult la) {
        Analytics.getInstance().logEventWithParams("SP_AD_F", 1, activity.eventParams, null);
        if (la instanceof ActivityHostView) {
            // The ad is stored before the early-return checks, so the activity keeps a reference
            // even when it is not attached here.
            activity.splashAd = (ActivityHostView) la;
            if (activity.splashShown || activity.isFinishing()) {
                return;
            }
            OpenActivity openActivity = activity;
            if (!openActivity.pendingSplashEnd && openActivity.splashEnded && !openActivity.isPaused) {
                // The flag is set before attaching, so a later request call returns at the
                // splashShown check instead of attaching a second ad.
                openActivity.splashShown = true;
                openActivity.splashAd.attach(openActivity);
            }
        }
    }

    @Override
    public final void reset() {
        Analytics.getInstance().logEventWithParams("SP_AD_R", 1, activity.eventParams, null);
    }

    @Override
    public final void onDestroy() {
        OpenActivity openActivity = activity;
        openActivity.openMainPage();
    }

    @Override
    public final void onConfigChanged(AdError3 adError3) {
        // The AdError3 argument is ignored.
        activity.loadingShown = true;
    }
}
