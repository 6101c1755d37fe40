/*
 * A single static check run against the page binding; it only ever hides the slot and never makes
 * it visible again.
 */
package com.fenvovan.predict;

import android.view.View;

/**
 * Keeps the weather page's native ad slot in step with the ad-free state.
 */
public final class AdBannerHelper {

    /**
     * An ad-free user gets the slot emptied and hidden. Otherwise the slot is left as it is, and
     * showNativeAd fills and shows it.
     */
    public static void refreshBanner(HoroscopeLayout binding) {
        if (WeatherFineApplication.isAdFree()) {
            // Views are removed before hiding, so no loaded ad is kept inside the hidden slot.
            binding.bannerSection.container.removeAllViews();
            binding.bannerSection.container.setVisibility(View.GONE);
        }
    }
}
