/*
 * Serves banner ads through the IronSource LevelPlay SDK while sharing one banner view held by a
 * singleton holder. loadAd picks a size, replaces any earlier banner and starts loading; the inner
 * listener then forwards load, failure, click and dismiss events to the base class's notify
 * methods.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.view.View;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public final class BannerAdPresenter extends BannerContainer {
    
    public BannerAdPresenter(AdContext adContext) {
        super(adContext);
    }



    @Override
    public final View getView() {
        // Returns whichever banner the last loadAd call placed in the shared holder.
        return BannerLayoutHolder.SingletonHolder.instance.bannerLayout;
    }

    @Override
    public final void onViewAttached() {
        notifyShown();
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void loadAd(Activity activity) throws Throwable {
        BannerLayoutHolder holder = BannerLayoutHolder.SingletonHolder.instance;
        ISBannerSize size;
        // 'medium' maps to a rectangle, 'large' to a large banner or, for native format, a
        // full-width 170-high size, and anything else, including null, to the standard banner.
        if ("medium".equals(adContext.bannerSize)) {
            size = ISBannerSize.RECTANGLE;
        } else if ("large".equals(adContext.bannerSize)) {
            if ("native".equals(adContext.format)) {
                // Width is screen pixels divided by density and truncated; a 1080 px screen at
                // density 2.75 gives 392.
                size = new ISBannerSize((int) (AdSizeUtil.getScreenWidth() / AdSizeUtil.application.getResources().getDisplayMetrics().density), 170);
            } else {
                size = ISBannerSize.LARGE;
            }
        } else {
            size = ISBannerSize.BANNER;
        }
        LevelPlayBannerListener listener = new BannerAdPresenter.BannerEventListener();
        // 1. Destroy the previous banner before creating a new one
        if (holder.bannerLayout != null) {
            IronSource.destroyBanner(holder.bannerLayout);
        }
        // 2. Create new banner and register listener
        holder.bannerLayout = IronSource.createBanner(activity, size);
        holder.bannerLayout.setLevelPlayBannerListener(listener);
        // 3. Start loading
        IronSource.loadBanner(holder.bannerLayout);
    }

    public final class BannerEventListener implements LevelPlayBannerListener {

        @Override
        public final void onAdLoaded(AdInfo adInfo) {
            notifyLoaded();
        }

        @Override
        public final void onAdLoadFailed(IronSourceError ironSourceError) {
            // A null error is reported as 'UNKNOWN' with code -214.
            notifyLoadFailed(ironSourceError == null ? new AdError3("UNKNOWN", -214) : new AdError3(ironSourceError.getErrorMessage(), ironSourceError.getErrorCode()));
        }

        @Override
        public final void onAdClicked(AdInfo adInfo) {
            notifyClicked();
        }

        @Override
        public final void onAdScreenPresented(AdInfo adInfo) {
        }

        @Override
        public final void onAdScreenDismissed(AdInfo adInfo) {
            notifyDismissed();
        }

        @Override
        public final void onAdLeftApplication(AdInfo adInfo) {
        }
    }
}
