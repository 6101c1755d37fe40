package com.fenvovan.predict;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;

public final class PangleNativeHolder extends BannerContainer {
    public NativeAdViewHolder2 adView;
    public PAGNativeAd nativeAd;

    public PAGNativeAdInteractionListener interactionListener;

    // Forwards ad clicks to notifyClicked
    public PangleNativeHolder(AdContext adContext) {
        super(adContext);
        // Created once and handed to every view holder built on a successful load, so clicks on
        // any loaded ad reach notifyClicked.
        this.interactionListener = new PAGNativeAdInteractionListener() {
            @Override
            public void onAdClicked() {
                notifyClicked();
            }

            @Override
            public void onAdShowed() {
            }

            @Override
            public void onAdDismissed() {
            }
        };
    }

    @Override
    public final void onViewAttached() {
        notifyShown();
    }

    @Override
    public final View getView() {
        // adView is null until a load succeeds and again after release. Calling this outside that
        // window throws a NullPointerException.
        return adView.rootView;
    }

    // Requests a native ad for the configured ad unit
    @Override
    public final void loadAd(Activity activity) throws Throwable {
        PAGNativeRequest request = new PAGNativeRequest();
        PAGNativeAd.loadAd(adContext.adUnitId, request, new NativeLoadListener());
    }

    // On load builds and renders a NativeAdViewHolder2; on error reports the failure.
    public final class NativeLoadListener implements PAGNativeAdLoadListener {
        @Override
        public void onAdLoaded(final Object o) {
            PAGNativeAd ad = (PAGNativeAd) o;
            // A null ad is reported as a load failure with code -215 instead of being rendered.
            if (ad == null) {
                notifyLoadFailed(new AdError3("PANGLE_LOAD_ERROR", -215));
                return;
            }
            // The view is built with DeviceUtils.appContext, not the activity passed to loadAd.
            adView = new NativeAdViewHolder2(DeviceUtils.appContext, adContext, interactionListener);
            adView.bindAd(ad);
            adView.render();
            // nativeAd is assigned only after bind and render succeed, just before notifyLoaded is
            // reported.
            nativeAd = ad;
            notifyLoaded();
        }

        @Override
        public void onError(int code, String msg) {
            notifyLoadFailed(new AdError3(msg, code));
        }
    }

    // Drops the ad reference and clears the view holder's media container
    @Override
    public final void destroy() {
        if (nativeAd != null) {
            nativeAd = null;
        }
        if (adView != null) {
            // Removes media views from the container before the holder reference is dropped.
            ViewGroup mediaContainer = adView.mediaContainer;
            if (mediaContainer != null) {
                mediaContainer.removeAllViews();
                adView.mediaContainer = null;
            }
            adView = null;
        }
    }
}
