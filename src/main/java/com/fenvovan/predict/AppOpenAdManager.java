/*
 * Loads and shows an app-open ad through the Google Mobile Ads SDK and reports its lifecycle
 * through the inherited notify hooks. loadAd starts an asynchronous load with the unit id from
 * adContext. AdLoadCallback installs the full-screen and paid-event listeners and keeps the ad in
 * appOpenAd. attach then shows that stored ad on a live activity, and FullScreenListener relays
 * dismiss, show, click and show-failure events.
 */
package com.fenvovan.predict;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdManager extends ActivityHostView {

    public AppOpenAd appOpenAd;

    public AppOpenAdManager(AdContext adContext) {
        super(adContext);
    }

    @Override
    public void attach(Activity activity) {
        // Does nothing before a load has succeeded, after destroy or a failed show has cleared
        // appOpenAd, or while the activity is finishing.
        if (appOpenAd != null && activity != null && !activity.isFinishing()) {
            appOpenAd.show(activity);
        }
    }

    @Override
    public void destroy() {
        if (appOpenAd != null) {
            appOpenAd = null;
        }
    }

    @Override
    public void loadAd(Activity activity) throws Throwable {
        // The outcome arrives later on AdLoadCallback; a load failure is reported there, not
        // thrown here.
        AppOpenAd.load(activity, adContext.adUnitId, new AdRequest.Builder().build(),
                new AdLoadCallback());
    }

    public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
        public final AppOpenAdManager outer = AppOpenAdManager.this;

        @Override
        public void onAdLoaded(@NonNull AppOpenAd ad) {
            super.onAdLoaded(ad);
            ad.setFullScreenContentCallback(new FullScreenListener());
            ad.setOnPaidEventListener(new CallbackForwarder(this, ad, 10));
            // Both listeners are set before the ad is stored and notifyLoaded runs, so a show
            // triggered by that notification still delivers every event.
            appOpenAd = ad;
            notifyLoaded();
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            notifyLoadFailed(new AdError3(loadAdError.getMessage(), loadAdError.getCode()));
        }
    }

    public final class FullScreenListener extends FullScreenContentCallback {
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            notifyDismissed();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // Clearing appOpenAd keeps attach from showing the failed ad again; the failure goes
            // through the same hook as a load failure.
            appOpenAd = null;
            notifyLoadFailed(new AdError3(adError.getMessage(), adError.getCode()));
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            notifyShown();
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            notifyClicked();
        }
    }
}
