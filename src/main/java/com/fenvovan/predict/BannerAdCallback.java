package com.fenvovan.predict;

import android.view.View;

import com.fenvovan.predict.ui.activity.MainPage;

import java.util.LinkedHashMap;

/**
 * Callback receiving lifecycle / result signals for the main page's banner ad.
 *
 * Each signal is funnelled into {@link Analytics} under the BANNER_AD_S / BANNER_AD_F /
 * BANNER_AD_R events with func=main.
 */
public final class BannerAdCallback extends DownsampledBitmapDecoder {

    /**
     * Activity whose binding receives the banner and whose finishing state gates attaching it.
     */
    public final MainPage page;

    public BannerAdCallback(MainPage page) {
        this.page = page;
    }

    @Override
    public final void addCallback(AdResult request) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("func", "main");
        Analytics.getInstance().logEventWithParams("BANNER_AD_S", 1, params, null);
    }

    @Override
    public final void request(AdResult request) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("func", "main");
        Analytics.getInstance().logEventWithParams("BANNER_AD_F", 1, params, null);
        // Only a BannerContainer is kept and shown; any other result is just logged.
        if (request instanceof BannerContainer) {
            // Keep the loaded banner on the page and show it in the banner slot
            // while the page is still alive.
            page.locateRequest = (BannerContainer) request;
            // The result is still stored on a finishing page, but its views are left untouched.
            if (!page.isFinishing()) {
                // Assumes page.binding is a LayoutBinding2; any other binding type throws
                // ClassCastException here.
                page.locateRequest.attachTo(((LayoutBinding2) page.binding).main.tabs.root);
                ((LayoutBinding2) page.binding).main.tabs.root.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Deliberately logs nothing, unlike the other three signals.
     */
    @Override
    public final void removeCallback(AdResult request) {
    }

    @Override
    public final void reset() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("func", "main");
        Analytics.getInstance().logEventWithParams("BANNER_AD_R", 1, params, null);
    }
}
