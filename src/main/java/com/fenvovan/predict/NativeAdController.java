/*
 * Loads a Google Mobile Ads native ad for adContext.adUnitId and relays its events to the
 * NativeAdBase notify methods. loadAd builds an AdLoader with two inner listeners.
 * NativeAdLoadedListener stores the ad. NativeAdListener.onAdLoaded then builds, binds and renders
 * a GoogleNativeAdHolder if an ad is stored, and always calls notifyLoaded. attach displays the
 * stored ad in a live activity, and destroy releases both the ad and the holder.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdController extends NativeAdBase {
    /**
     * Null until onAdLoaded finds a stored ad, and null again after destroy. getView dereferences
     * it without a check.
     */
    public GoogleNativeAdHolder adContainer;
    public NativeAd nativeAd;

    public NativeAdController(AdContext adContext) {
        super(adContext);
    }

    @Override
    public final View getView() {
        return this.adContainer.rootView;
    }

    @Override
    public final void attach(Activity activity) {
        NativeAd nativeAd = this.nativeAd;
        // Nothing is shown before an ad has loaded, after destroy, or into a missing or finishing
        // activity.
        if (nativeAd == null || activity == null || activity.isFinishing()) {
            return;
        }
        displayNativeAd(activity);
    }

    @Override
    public final void destroy() {
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
            this.nativeAd = null;
        }
        GoogleNativeAdHolder googleNativeAdHolder = this.adContainer;
        if (googleNativeAdHolder != null) {
            MediaView mediaView = googleNativeAdHolder.mediaView;
            if (mediaView != null) {
                // Clears the media view's content before the holder is dropped, so the view no
                // longer holds the destroyed ad's media.
                mediaView.setMediaContent(null);
                googleNativeAdHolder.mediaView = null;
            }
            this.adContainer = null;
        }
    }

    @Override // com.fenvovan.predict.NativeAdBase
    public final void release() {
        // release is reported as a dismissal and onResume as a show. Neither one touches the ad.
        notifyDismissed();
    }

    @Override // com.fenvovan.predict.NativeAdBase
    public final void onResume() {
        notifyShown();
    }

    @Override
    public final void loadAd(Activity activity) throws Throwable {
        // Stores nothing itself. Results arrive only through the two listeners, and the request
        // carries no extras.
        AdLoader build = new AdLoader.Builder(activity, this.adContext.adUnitId).forNativeAd(new NativeAdLoadedListener()).withAdListener(new NativeAdListener()).build();
        AdRequest.Builder builder = new AdRequest.Builder();
        build.loadAd(builder.build());
    }

    public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
        public final NativeAdController outer = NativeAdController.this;

        @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
        public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
            // The paid-event listener is set before the ad is stored, so it is already in place
            // when onAdLoaded binds the ad.
            nativeAd.setOnPaidEventListener(new CallbackForwarder(this, nativeAd, 8));
            NativeAdController.this.nativeAd = nativeAd;
        }
    }

    public final class NativeAdListener extends AdListener {
        @Override // com.google.android.gms.ads.AdListener
        public final void onAdClicked() {
            super.onAdClicked();
            NativeAdController.this.notifyClicked();
        }

        @Override // com.google.android.gms.ads.AdListener
        public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            AdError3 adError = new AdError3(loadAdError.getMessage(), loadAdError.getCode());
            // Load failures are reported with the SDK's message and code copied into an AdError3.
            NativeAdController.this.notifyLoadFailed(adError);
        }

        @Override // com.google.android.gms.ads.AdListener
        public final void onAdLoaded() {
            super.onAdLoaded();
            NativeAdController nativeAdController = NativeAdController.this;
            if (nativeAdController.nativeAd != null) {
                // Built with the application context, not the activity passed to loadAd.
                nativeAdController.adContainer = new GoogleNativeAdHolder(DeviceUtils.appContext, nativeAdController.adContext);
                NativeAdController nativeAdController2 = NativeAdController.this;
                nativeAdController2.adContainer.bindAd(nativeAdController2.nativeAd);
                NativeAdController.this.adContainer.render();
            }
            NativeAdController.this.notifyLoaded();
        }
    }
}
