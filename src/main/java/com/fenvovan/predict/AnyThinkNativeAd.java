/*
 * Adapts an AnyThink native ad to BannerContainer: loadAd sends a request for the context's ad
 * unit, and attaching the view reports the ad as shown. Load results are ignored, and getView
 * always returns null.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.view.View;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;

public final class AnyThinkNativeAd extends BannerContainer {

    public final class NativeNetworkListener implements ATNativeNetworkListener {
        @Override
        public void onNativeAdLoadFail(AdError adError) {
        }

        @Override
        public void onNativeAdLoaded() {
        }
    }

    @Override
    public final View getView() {
        return null;
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void onViewAttached() {
        // Shown is reported on every attach, whatever the load outcome, since nothing here records
        // it.
        notifyShown();
    }

    @Override
    public final void loadAd(Activity activity) throws Throwable {
        // Each call builds a new ATNative and listener for adContext.adUnitId, and keeps no
        // reference to either.
        new ATNative(activity, adContext.adUnitId, new NativeNetworkListener()).makeAdRequest();
    }

    public AnyThinkNativeAd(AdContext adContext) {
        super(adContext);
    }
}
