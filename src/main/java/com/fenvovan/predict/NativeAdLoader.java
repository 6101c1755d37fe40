/*
 * Loads a native ad through Google Mobile Ads' `AdLoader` for the source's unit id.
 * `NativeLoadedListener` stores the loaded ad. `AdEventListener` then builds a
 * `GoogleNativeAdHolder`, binds and renders the ad, and reports load, failure and click to the
 * base class. `getView` needs a completed load, since the holder exists only after it and before
 * `destroy`.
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

public final class NativeAdLoader extends BannerContainer {
    public GoogleNativeAdHolder holder;
    public NativeAd nativeAd;

    public NativeAdLoader(AdContext source) {
        super(source);
    }

    @Override
    public final View getView() {
        // Throws a `NullPointerException` before a successful load or after `destroy`, since
        // `holder` is null then.
        return this.holder.rootView;
    }

    @Override
    public final void onViewAttached() {
        notifyShown();
    }

    @Override
    public final void destroy() {
        // Releases the native ad first, then clears the media view's content before dropping the
        // holder, so no view keeps the ad's media.
        NativeAd currentAd = this.nativeAd;
        if (currentAd != null) {
            currentAd.destroy();
            this.nativeAd = null;
        }
        GoogleNativeAdHolder currentHolder = this.holder;
        if (currentHolder != null) {
            MediaView mediaView = currentHolder.mediaView;
            if (mediaView != null) {
                mediaView.setMediaContent(null);
                currentHolder.mediaView = null;
            }
            this.holder = null;
        }
    }

    @Override
    public final void loadAd(Activity activity) throws Throwable {
        new AdLoader.Builder(activity, this.adContext.adUnitId).forNativeAd(new NativeLoadedListener()).withAdListener(new AdEventListener()).build()
                .loadAd(new AdRequest.Builder().build());
    }

    public final class NativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {
        public final NativeAdLoader loader = NativeAdLoader.this;

        @Override
        public final void onNativeAdLoaded(@NonNull NativeAd ad) {
            // Registers a paid-event listener on each loaded ad, with kind 11.
            ad.setOnPaidEventListener(new MultiCallback(this, ad, 11));
            NativeAdLoader.this.nativeAd = ad;
        }
    }

    public final class AdEventListener extends AdListener {
        @Override
        public final void onAdClicked() {
            super.onAdClicked();
            NativeAdLoader.this.notifyClicked();
        }

        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // Carries the SDK's error message and numeric code into the base class's failure
            // report.
            AdError3 adError = new AdError3(loadAdError.getMessage(), loadAdError.getCode());
            NativeAdLoader.this.notifyLoadFailed(adError);
        }

        @Override
        public final void onAdLoaded() {
            super.onAdLoaded();
            NativeAdLoader loader = NativeAdLoader.this;
            // The holder is built only if `NativeLoadedListener` has already stored an ad.
            // `notifyLoaded` is called either way.
            if (loader.nativeAd != null) {
                // The holder uses DeviceUtils.appContext rather than the activity passed to loadAd.
                loader.holder = new GoogleNativeAdHolder(DeviceUtils.appContext, loader.adContext);
                NativeAdLoader current = NativeAdLoader.this;
                current.holder.bindAd(current.nativeAd);
                NativeAdLoader.this.holder.render();
            }
            NativeAdLoader.this.notifyLoaded();
        }
    }
}
