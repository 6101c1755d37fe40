package com.fenvovan.predict;

import android.app.Activity;
import android.view.View;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;

public final class TopOnNativeAdLoader extends BaseNativeAdLoader {
    public TopOnNativeAdLoader(AdContext adContext) {
        super(adContext);
    }

    public final class AdNetworkListener implements ATNativeNetworkListener {
    }

    @Override
    public final void reload() {
        loadAd();
    }

    @Override
    public final void requestAd(Activity activity) throws Throwable {
        // Each request creates a new ATNative for the configured ad unit.
        ATNative aTNative = new ATNative(activity, AdConfig2.adUnitId, new AdNetworkListener());
        aTNative.makeAdRequest();
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void onHostActivityChanged(Activity activity) {
        if (activity != null) {
            activity.isFinishing();
        }
    }

    @Override
    public final View getAdView() {
        // Never supplies a view. This always returns null.
        return null;
    }

    @Override
    public final void retryLoad() {
        // A retry goes through fetchAd, while reload goes through loadAd.
        fetchAd();
    }
}
