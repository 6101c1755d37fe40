/*
 * Logs the about/daily page's native ad lifecycle to analytics and, once an ad arrives, shows it
 * in the page's ad container. Each callback sends one event built from the activity's
 * buildAnalyticsParams, so the activity must still be usable when the ad SDK calls back.
 */
package com.fenvovan.predict;

import com.fenvovan.predict.ui.activity.AboutDailyPageActivity;

public final class AboutNativeAdListener extends DownsampledBitmapDecoder {
    public final AboutDailyPageActivity activity;

    public AboutNativeAdListener(AboutDailyPageActivity aboutDailyPageActivity) {
        this.activity = aboutDailyPageActivity;
    }

    @Override
    public final void addCallback(AdResult adResult) {
        // Logged as NATIVE_AD_S with count 1; the ad result itself is not used here.
        Analytics.getInstance().logEventWithParams("NATIVE_AD_S", 1, AboutDailyPageActivity.buildAnalyticsParams(this.activity), null);
    }

    @Override
    public final void reset() {
        Analytics.getInstance().logEventWithParams("NATIVE_AD_R", 1, AboutDailyPageActivity.buildAnalyticsParams(this.activity), null);
    }

    @Override
    public final void request(AdResult adResult) {
        // Logged before the type check, so every fill is counted even when the result is not a
        // BannerContainer.
        Analytics.getInstance().logEventWithParams("NATIVE_AD_F", 1, AboutDailyPageActivity.buildAnalyticsParams(this.activity), null);
        // Only BannerContainer results are kept. The ad is stored even while the activity is finishing,
        // but it is attached and its container shown only otherwise.
        if (adResult instanceof BannerContainer) {
            this.activity.nativeAd = (BannerContainer) adResult;
            if (!this.activity.isFinishing()) {
                // The ad is attached before the container is made visible (0 is View.VISIBLE), so
                // the container appears already holding it.
                this.activity.nativeAd.attachTo(((AboutDailyPageBinding) this.activity.binding).adContainer.container);
                ((AboutDailyPageBinding) this.activity.binding).adContainer.container.setVisibility(0);
            }
        }
    }
}
