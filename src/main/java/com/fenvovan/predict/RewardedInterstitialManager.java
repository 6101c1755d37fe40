/*
 * Loads and shows a rewarded interstitial ad through the Google Mobile Ads SDK. loadAd asks for an
 * ad for the host's ad unit, and the result comes back later in AdLoadListener. On success it
 * attaches a paid-event listener and a FullScreenListener, stores the ad and reports the load. On
 * failure it reports the SDK error wrapped in an AdError3. attach shows the stored ad on an
 * activity that is still running, and destroy drops the ad.
 */
package com.fenvovan.predict;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * 插页式激励广告
 */
public final class RewardedInterstitialManager extends ActivityHostView {
    /**
     * The field is null until a load succeeds and null again after destroy, and attach checks it
     * before showing.
     */
    public RewardedInterstitialAd ad;

    public RewardedInterstitialManager(AdContext host) {
        super(host);
    }

    /**
     * 展示广告
     *
     * @param activity activity
     */
    @Override
    public final void attach(Activity activity) {
        // No ad is shown when none is loaded or when the activity is missing or already finishing.
        if (ad != null && activity != null && !activity.isFinishing()) {
            ad.show(activity, new DelegatingCallback(this, 10));
        }
    }

    /**
     * Passes the ad's dismiss, show and click events on to the manager's notify methods, while a
     * failed show only calls the base class.
     */
    public final class FullScreenListener extends FullScreenContentCallback {
        @Override
        public final void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            notifyDismissed();
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            notifyShown();
        }

        @Override
        public final void onAdClicked() {
            super.onAdClicked();
            notifyClicked();
        }
    }

    @Override
    public final void destroy() {
        // Once cleared, attach does nothing until a later load sets ad again.
        if (ad != null) {
            ad = null;
        }
    }

    @Override
    public final void loadAd(Activity activity) throws Throwable {
        // Nothing is stored here; the ad or the error arrives later through AdLoadListener.
        RewardedInterstitialAd.load(activity, adContext.adUnitId, new AdRequest.Builder().build(), new AdLoadListener());
    }

    public final class AdLoadListener extends RewardedInterstitialAdLoadCallback {
        public final RewardedInterstitialManager outer = RewardedInterstitialManager.this;

        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // The SDK error's message and code are copied into an AdError3 before it is reported.
            notifyLoadFailed(new AdError3(loadAdError.getMessage(), loadAdError.getCode()));
        }

        @Override
        public final void onAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
            super.onAdLoaded(rewardedInterstitialAd);
            // Both listeners are attached before the ad is stored, so attach never gets an ad
            // without them.
            rewardedInterstitialAd.setOnPaidEventListener(new CallbackAdapter(this, rewardedInterstitialAd));
            rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenListener());
            ad = rewardedInterstitialAd;
            // The loaded notice is sent only after the ad field is set, so a caller that reacts to
            // it can call attach right away.
            notifyLoaded();
        }
    }
}
