/*
 * Banner ad wrapper that builds a Google Mobile Ads AdView when loadAd runs and reports its
 * lifecycle to the BannerContainer base through its notify methods. getView returns null until
 * loadAd has run. The inner listener relays load, failure and click events, and onViewAttached
 * reports the show.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAd extends BannerContainer {

    public AdView adView;

    /**
     * Turns each SDK callback into the matching base-class notification; load errors are repacked
     * as AdError3 carrying the SDK message and code.
     */
    public final class BannerAdListener2 extends AdListener {
        @Override
        public final void onAdClicked() {
            super.onAdClicked();
            BannerAd.this.notifyClicked();
        }

        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            AdError3 error3 = new AdError3(loadAdError.getMessage(), loadAdError.getCode());
            BannerAd.this.notifyLoadFailed(error3);
        }

        @Override
        public final void onAdLoaded() {
            super.onAdLoaded();
            BannerAd.this.notifyLoaded();
        }
    }

    public BannerAd(AdContext context) {
        super(context);
    }

    @Override
    public final View getView() {
        return adView;
    }

    @Override
    public final void onViewAttached() {
        notifyShown();
    }

    @Override
    public final void destroy() {
        // instanceof is false for null, so destroy does nothing when loadAd never ran.
        if (adView instanceof AdView) {
            adView.destroy();
        }
    }

    @Override
    public final void loadAd(Activity activity) throws Throwable {
        adView = new AdView(activity);
        adView.setAdUnitId(adContext.adUnitId);
        String sizeName = adContext.bannerSize;
        AdSize adSize;
        if ("medium".equals(sizeName)) {
            adSize = AdSize.MEDIUM_RECTANGLE;
        } else if ("large".equals(sizeName)) {
            adSize = AdSize.LARGE_BANNER;
        } else {
            // Any other size name, including null, gets an anchored adaptive banner as wide as the
            // screen in dp: widthPixels divided by density, e.g. 1080 px at density 2.75 gives 392
            // dp after truncation.
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            int width = (int) (outMetrics.widthPixels / outMetrics.density);
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity.getApplicationContext(), width);
        }
        adView.setAdSize(adSize);
        // Both listeners are attached before loadAd is called, so they are in place when the
        // request's callbacks arrive.
        adView.setAdListener(new BannerAdListener2());
        adView.setOnPaidEventListener(new ResultCallback2(this, 12));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
