/*
 * Wraps a single ATInterstitial inside an ActivityHostView. loadAd creates the ad for
 * adContext.adUnitId and starts loading it. The listener forwards SDK events to the base class's
 * notify methods, attach shows the ad once it is ready, and destroy drops the reference. loadAd
 * must run before attach, because attach does nothing while the field is null or the ad is not
 * ready.
 */
package com.fenvovan.predict;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

public final class InterstitialAdController extends ActivityHostView {
    public ATInterstitial interstitialAd;

    @Override // com.fenvovan.predict.ActivityHostView
    public final void attach(Activity activity) {
        ATInterstitial aTInterstitial = this.interstitialAd;
        // Returns silently when there is no ad, the ad is not ready, or the activity is null or
        // finishing; no event is sent to the base class in that case.
        if (aTInterstitial != null && aTInterstitial.isAdReady() && activity != null && !activity.isFinishing()) {
            this.interstitialAd.show(activity);
        }
    }

    @Override // com.fenvovan.predict.ActivityHostView
    public final void destroy() {
        if (this.interstitialAd != null) {
            // Only the field is cleared; no SDK call is made, and a later attach does nothing
            // until loadAd runs again.
            this.interstitialAd = null;
        }
    }

    public InterstitialAdController(AdContext agency) {
        super(agency);
    }

    @Override // com.fenvovan.predict.ActivityHostView
    public final void loadAd(Activity activity) throws Throwable {
        this.interstitialAd = new ATInterstitial(activity, adContext.adUnitId);
        this.interstitialAd.setAdListener(new AdListener2());
        this.interstitialAd.load();
    }

    public final class AdListener2 implements ATInterstitialListener {
        @Override
        public final void onInterstitialAdLoaded() {
            InterstitialAdController.this.notifyLoaded();
        }

        @Override
        public final void onInterstitialAdLoadFail(AdError adError) {
            // The SDK's AdError is dropped, and every load failure is reported as the same
            // AdError3 with TOPON_LOAD_ERROR and -202.
            InterstitialAdController.this.notifyLoadFailed(new AdError3("TOPON_LOAD_ERROR", -202));
        }

        @Override
        public final void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            InterstitialAdController.this.notifyClicked();
        }

        @Override
        public final void onInterstitialAdShow(ATAdInfo atAdInfo) {
            InterstitialAdController.this.notifyShown();
        }

        @Override
        public final void onInterstitialAdClose(ATAdInfo atAdInfo) {
            InterstitialAdController.this.notifyDismissed();
        }

        @Override
        public final void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
        }

        @Override
        public final void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
        }

        @Override
        public final void onInterstitialAdVideoError(AdError adError) {
        }
    }
}
