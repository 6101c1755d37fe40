/*
 * Loads one native ad through MBNativeHandler and exposes it as a banner view. loadAd builds the
 * handler from the context's unit and slot ids, attaches the inner listener and starts the load.
 * The listener turns errors into failure notices. On success it builds a view holder for the first
 * campaign, binds and renders it, and reports the ad loaded. destroy releases the loader's handler
 * and the holder's handler.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.view.View;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;

import java.util.List;
import java.util.Map;

public final class NativeAdLoader2 extends BannerContainer {
    public NativeAdViewHolder nativeAd;
    public MBNativeHandler nativeHandler;
    public NativeAdCallback adListener;

    public final class NativeAdCallback implements NativeListener.NativeAdListener {
        public NativeAdCallback() {
        }

        @Override
        public void onAdClick(Campaign campaign) {
            NativeAdLoader2.this.notifyClicked();
        }

        @Override

        public void onAdFramesLoaded(List<Frame> list) {
        }

        @Override
        public void onAdLoadError(String str) {
            // Load errors are reported with code -2 and the SDK's message text.
            NativeAdLoader2.this.notifyLoadFailed(new AdError3(str, -2));
        }

        @Override

        public void onAdLoaded(List<Campaign> list, int i) {
            // A null or empty campaign list counts as a failure with code -214.
            if (list == null || list.isEmpty()) {
                NativeAdLoader2.this.notifyLoadFailed(new AdError3("UNKNOWN", -214));
                return;
            }
            // Only the first campaign is used, matching the ad_num of 1 requested in loadAd.
            Campaign campaign = list.get(0);
            NativeAdLoader2 loader = NativeAdLoader2.this;
            loader.nativeAd = new NativeAdViewHolder(DeviceUtils.appContext, loader.nativeHandler, loader.adContext, loader.adListener);
            NativeAdLoader2.this.nativeAd.bindAd(campaign);
            NativeAdLoader2.this.nativeAd.render();
            NativeAdLoader2.this.notifyLoaded();
        }

        @Override
        public void onLoggingImpression(int i) {
        }
    }

    public NativeAdLoader2(AdContext adContext) {
        super(adContext);
    }

    @Override
    public final View getView() {
        // nativeAd is null before a successful load and after destroy, so calling this then throws
        // NullPointerException.
        return this.nativeAd.rootView;
    }

    @Override
    public final void onViewAttached() {
       notifyShown();
    }

    @Override
    public final void destroy() {
        // Nulling each field after release means a second destroy call releases nothing again.
        if (this.nativeHandler != null) {
            this.nativeHandler.release();
            this.nativeHandler = null;
        }
        NativeAdViewHolder nativeAdViewHolder = this.nativeAd;
        if (nativeAdViewHolder != null) {
            MBNativeHandler mBNativeHandler = nativeAdViewHolder.nativeHandler;
            if (mBNativeHandler != null) {
                mBNativeHandler.release();
                nativeAdViewHolder.nativeHandler = null;
            }
            this.nativeAd = null;
        }
    }

    @Override
    public final void loadAd(Activity activity) throws Throwable {
        AdContext context = this.adContext;
        // The returned property map is extended in place with video support and a request for a
        // single ad.
        Map<String, Object> properties = MBNativeHandler.getNativeProperties(context.adUnitId, context.slotId);
        properties.put("videoSupport", Boolean.TRUE);
        properties.put("ad_num", 1);
        this.adListener = new NativeAdCallback();
        this.nativeHandler = new MBNativeHandler(properties, DeviceUtils.appContext);
        this.nativeHandler.setAdListener(this.adListener);
        // Results arrive asynchronously through NativeAdCallback.
        this.nativeHandler.load();
    }
}
