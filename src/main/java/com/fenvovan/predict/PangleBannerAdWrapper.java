/*
 * Loads and shows a PAGBannerAd for the BannerContainer base. loadAd sizes the request from
 * adContext.bannerSize and starts loading. BannerLoadListener stores the ad and reports success or
 * the SDK error, and BannerInteractionListener forwards show, click and dismiss events. getView
 * returns the banner's view until destroy releases the ad.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;

public final class PangleBannerAdWrapper extends BannerContainer {
    public PAGBannerAd bannerAd;

    @Override
    public final void onViewAttached() {
    }

    public final class BannerInteractionListener implements PAGBannerAdInteractionListener {
        @Override
        public final void onAdShowed() {
            PangleBannerAdWrapper.this.notifyShown();
        }

        @Override
        public final void onAdClicked() {
            PangleBannerAdWrapper.this.notifyClicked();
        }

        @Override
        public final void onAdDismissed() {
            PangleBannerAdWrapper.this.notifyDismissed();
        }
    }

    public final class BannerLoadListener implements PAGBannerAdLoadListener {
        @Override
        public final void onAdLoaded(PAGBannerAd pAGBannerAd) {
            // Attach the interaction listener before storing the ad and notifying loaded, so show
            // and click events after notifyLoaded reach the container.
            pAGBannerAd.setAdInteractionListener(new BannerInteractionListener());
            PangleBannerAdWrapper.this.bannerAd = pAGBannerAd;
            PangleBannerAdWrapper.this.notifyLoaded();
        }

        @Override
        public final void onError(int i, String str) {
            // The SDK's own error code and message are passed on unchanged.
            PangleBannerAdWrapper.this.notifyLoadFailed(new AdError3(str, i));
        }
    }

    @Override
    public final void destroy() {
        PAGBannerAd pAGBannerAd = this.bannerAd;
        if (pAGBannerAd != null) {
            pAGBannerAd.destroy();
            this.bannerAd = null;
        }
    }

    @Override
    public final View getView() {
        return this.bannerAd.getBannerView();
    }

    @Override
    public final void loadAd(Activity activity) throws Throwable {
        PAGBannerSize pAGBannerSize;
        // The width is the screen width in every case, and only the height varies. "banner" gives
        // 50, "large" gives 90, and any other value, including null, gives 250.
        String str = adContext.bannerSize;
        if ("banner".equals(str)) {
            pAGBannerSize = new PAGBannerSize(AdSizeUtil.getScreenWidth(), 50);
        } else if ("large".equals(str)) {
            pAGBannerSize = new PAGBannerSize(AdSizeUtil.getScreenWidth(), 90);
        } else {
            pAGBannerSize = new PAGBannerSize(AdSizeUtil.getScreenWidth(), 250);
        }
        PAGBannerAd.loadAd(adContext.adUnitId, new PAGBannerRequest(pAGBannerSize), new BannerLoadListener());
    }

    public PangleBannerAdWrapper(AdContext adContext) {
        super(adContext);
    }
}
