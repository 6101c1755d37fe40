/*
 * Creates a banner view when an ad is requested and sizes it from the configured banner size. It
 * relays the ad SDK's load, failure and click callbacks to the base container's notify methods.
 * loadAd must run before getView returns anything, and destroy releases the view so a later loadAd
 * builds a new one.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

/** Loads and hosts a Mintegral banner ad view. */
public final class BannerAdHolder
    extends BannerContainer
{
    /**
     * This is null before loadAd and again after destroy, so getView returns null at
     * those times.
     */
    public MBBannerView bannerView;

    public BannerAdHolder(
        final AdContext adUnitIds)
    {
        super(adUnitIds);
    }

    @Override
    public android.view.View getView()
    {
        return bannerView;
    }

    @Override
    public void onViewAttached()
    {
        notifyShown();
    }

    @Override
    public void loadAd(final Activity activity) throws Throwable
    {
        // The view is built on the application context, not on the activity passed in.
        bannerView = new MBBannerView(DeviceUtils.appContext);
        bannerView.init(
            new BannerSize(
                3,
                0,
                0
            ),
            adContext.adUnitId,
            adContext.slotId);
        // setupBannerSize reads the bannerView field, so it has to run after the view is assigned
        // above.
        setupBannerSize();
        bannerView.setBannerAdListener(new BannerListener());
        bannerView.load();
    }

    @Override
    public void destroy()
    {
        // A second call finds the field null and does nothing.
        if (null != bannerView)
        {
            bannerView.release();
            bannerView = null;
        }
    }


    /**
     * Width is always the full screen width. Height is 50 dp unless the size is "medium" (250 dp)
     * or "large" (90 dp); a null or unknown size keeps 50 dp.
     */
    private void setupBannerSize()
    {
        final String size = adContext.bannerSize;
        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
            AdSizeUtil.getScreenWidth(),
            AdSizeUtil.dpToPixels(50f)
        );
        final View bannerView = BannerAdHolder.this.bannerView;
        if ("medium".equals(size))
        {
            params.height = AdSizeUtil.dpToPixels(250f);
        }
        else if ("large".equals(size))
        {
            params.height = AdSizeUtil.dpToPixels(90f);
        }
        bannerView.setLayoutParams(params);
    }
    /** Listener for monitoring banner ad events. */
    public final class BannerListener
        implements BannerAdListener
    {
        @Override
        public void onLoadSuccessed(final MBridgeIds ids)
        {
            notifyLoaded();
        }

        @Override
        public void onLoadFailed(
            final MBridgeIds ids,
            final String error
        )
        {
            // A failure reaches the container as an AdError3 carrying the SDK's message and the
            // code -2.
            notifyLoadFailed(
                new AdError3(
                    error,
                    -2
                )
            );
        }

        /**
         * Impression, leave-app, full-screen and close events are ignored; only load results and
         * clicks are passed on.
         */
        @Override
        public void onLogImpression(final MBridgeIds ids)
        {
        }

        @Override
        public void onClick(final MBridgeIds ids)
        {
            notifyClicked();
        }

        @Override
        public void onLeaveApp(final MBridgeIds ids)
        {
        }

        @Override
        public void showFullScreen(final MBridgeIds ids)
        {
        }

        @Override
        public void closeFullScreen(final MBridgeIds ids)
        {
        }

        @Override
        public void onCloseBanner(final MBridgeIds ids)
        {
        }
    }
}
