/*
 * Loads one interstitial ad for the ad unit in adContext and shows it when attach gets a live
 * activity. loadAd starts an asynchronous load with a fresh AdLoadCallback. On success, that
 * callback wires up paid-event and full-screen listeners, stores the ad and calls notifyLoaded. On
 * failure, it calls notifyLoadFailed instead. The full-screen listener turns show, dismiss and
 * click events into the matching notify calls on this manager.
 */
package com.fenvovan.predict;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdManager extends ActivityHostView {
    /**
     * This is null until a load succeeds and again after destroy. Only AdLoadCallback.onAdLoaded
     * sets it.
     */
    public InterstitialAd interstitialAd;

    public InterstitialAdManager(AdContext adContext) {
        super(adContext);
    }

    @Override
    public final void attach(Activity activity) {
        InterstitialAd interstitialAd = this.interstitialAd;
        // With no loaded ad, a null activity or one that is finishing, nothing is shown and
        // nothing is reported.
        if (interstitialAd == null || activity == null || activity.isFinishing()) {
            return;
        }
        interstitialAd.show(activity);
    }

    /**
     * Drops the reference, so attach stays a no-op until the next successful load.
     */
    @Override
    public final void destroy() {
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            this.interstitialAd = null;
        }
    }

    @Override
    public final void loadAd(Activity activity) throws Throwable {
        // The call returns at once. The result arrives later through the new AdLoadCallback, which
        // writes interstitialAd on this manager.
        InterstitialAd.load(activity, adContext.adUnitId, new AdRequest.Builder().build(), new AdLoadCallback());
    }


    public final class AdLoadCallback extends InterstitialAdLoadCallback {
        /**
         * This is exposed so that CallbackForwarder with kind 7 can reach reportPaidEvent on this
         * manager.
         */
        public final InterstitialAdManager outer = InterstitialAdManager.this;

        public AdLoadCallback() {
        }

        @Override
        public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            super.onAdLoaded(interstitialAd);
            // Listeners are attached before the ad is stored and notifyLoaded runs. A listener
            // that calls attach in response to notifyLoaded therefore shows an ad that already
            // reports revenue and full-screen events.
            interstitialAd.setOnPaidEventListener(new CallbackForwarder(this, interstitialAd, 7));
            interstitialAd.setFullScreenContentCallback(new FullScreenCallback());
            InterstitialAdManager.this.interstitialAd = interstitialAd;
            InterstitialAdManager.this.notifyLoaded();
        }

        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // The SDK error's message and code are copied into an AdError3 for listeners.
            InterstitialAdManager.this.notifyLoadFailed(new AdError3(loadAdError.getMessage(), loadAdError.getCode()));
        }
    }


    public final class FullScreenCallback extends FullScreenContentCallback {
        public FullScreenCallback() {
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            InterstitialAdManager.this.notifyDismissed();
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            // Unlike the other callbacks here, a show failure only reaches the superclass and
            // sends no notification.
            super.onAdFailedToShowFullScreenContent(adError);
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            InterstitialAdManager.this.notifyShown();
        }

        @Override
        public final void onAdClicked() {
            super.onAdClicked();
            InterstitialAdManager.this.notifyClicked();
        }
    }
}
