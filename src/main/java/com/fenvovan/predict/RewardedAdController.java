/*
 * Loads a Google Mobile Ads rewarded ad for adContext.adUnitId and maps its events onto the
 * ActivityHostView notify methods. On failure, RewardedLoadCallback reports an AdError3. On
 * success, it attaches the paid and full-screen callbacks, stores the ad and calls notifyLoaded,
 * after which attach can show the stored ad. FullScreenCallback turns clicks, dismissal and
 * showing into notifyClicked, notifyDismissed and notifyShown.
 */
package com.fenvovan.predict;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdController extends ActivityHostView {
    /**
     * Set only by a successful load and cleared by destroy. attach reads it and shows nothing
     * while it is null.
     */
    public RewardedAd rewardedAd;

    public RewardedAdController(AdContext adContext) {
        super(adContext);
    }

    @Override
    public final void attach(Activity activity) {
        RewardedAd rewardedAd = this.rewardedAd;
        // A missing or finishing activity leaves the ad stored, so a later attach can still show
        // it.
        if (rewardedAd == null || activity == null || activity.isFinishing()) {
            return;
        }
        // The Dispatcher is passed as the reward listener that show requires.
        rewardedAd.show(activity, new Dispatcher(this, 11));
    }

    @Override
    public final void destroy() {
        // Only drops the reference, so attach does nothing until another load completes.
        if (this.rewardedAd != null) {
            this.rewardedAd = null;
        }
    }

    @Override
    public final void loadAd(Activity activity) throws Throwable {
        // The load is asynchronous, and its outcome arrives only through RewardedLoadCallback.
        RewardedAd.load(activity, this.adContext.adUnitId, new AdRequest.Builder().build(), new RewardedLoadCallback());
    }

    public final class FullScreenCallback extends FullScreenContentCallback {
        @Override // com.google.android.gms.ads.FullScreenContentCallback
        public final void onAdClicked() {
            super.onAdClicked();
            RewardedAdController.this.notifyClicked();
        }

        @Override // com.google.android.gms.ads.FullScreenContentCallback
        public final void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            RewardedAdController.this.notifyDismissed();
        }

        @Override // com.google.android.gms.ads.FullScreenContentCallback
        public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            // A show failure reaches only the superclass. No notify method runs, and the stored ad
            // is kept.
            super.onAdFailedToShowFullScreenContent(adError);
        }

        @Override // com.google.android.gms.ads.FullScreenContentCallback
        public final void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            RewardedAdController.this.notifyShown();
        }
    }

    public final class RewardedLoadCallback extends RewardedAdLoadCallback {
        public final RewardedAdController outer = RewardedAdController.this;

        @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
        public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            AdError3 adError = new AdError3(loadAdError.getMessage(), loadAdError.getCode());
            // The SDK's message and code are copied into an AdError3 for listeners.
            RewardedAdController.this.notifyLoadFailed(adError);
        }

        @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
        public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            super.onAdLoaded(rewardedAd);
            // Paid events from this ad go to a CallbackForwarder built with this callback and the
            // ad.
            rewardedAd.setOnPaidEventListener(new CallbackForwarder(this, rewardedAd, 9));
            // Callbacks are attached before the ad is stored and listeners are told, so an attach
            // started from notifyLoaded already has them.
            rewardedAd.setFullScreenContentCallback(new FullScreenCallback());
            RewardedAdController.this.rewardedAd = rewardedAd;
            RewardedAdController.this.notifyLoaded();
        }
    }
}
