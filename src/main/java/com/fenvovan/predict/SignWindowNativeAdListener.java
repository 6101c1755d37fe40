/*
 * Native ad listener for the sign window page. Each callback logs an analytics event built from
 * the activity's sign parameters, and a delivered banner container is stored on the activity and
 * attached to its ad container.
 */
package com.fenvovan.predict;

import com.fenvovan.predict.ui.activity.SignWindowPageActivity;

public final class SignWindowNativeAdListener extends DownsampledBitmapDecoder {
    public final SignWindowPageActivity activity;
    public SignWindowNativeAdListener(SignWindowPageActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Logs the NATIVE_AD_S event; the container is not inspected.
     */
    @Override
    public void addCallback(AdResult container) {
        Analytics.getInstance().logEventWithParams("NATIVE_AD_S", 1, SignWindowPageActivity.buildSignParams(activity), null);
    }

    /**
     * Logs the NATIVE_AD_R event only.
     */
    @Override
    public void reset() {
        Analytics.getInstance().logEventWithParams("NATIVE_AD_R", 1, SignWindowPageActivity.buildSignParams(activity), null);
    }

    @Override
    public void request(AdResult container) {
        // The event is logged before the finishing check, so it is sent even for an activity that
        // is closing.
        Analytics.getInstance().logEventWithParams("NATIVE_AD_F", 1, SignWindowPageActivity.buildSignParams(activity), null);
        if (!activity.isFinishing()) {
            // Only BannerContainer results are kept; any other AdResult is logged and then
            // dropped.
            if (container instanceof BannerContainer) {
                activity.signTask = (BannerContainer) container;
                activity.signTask.attachTo(((ActivityBinding2) activity.binding).adContainer);
            }
        }
    }
}
