/*
 * Wraps an interstitial ad handler behind the ActivityHostView callbacks. loadAd must run first:
 * it creates the handler from the context's ad unit and slot ids, registers
 * InterstitialEventListener and starts loading. attach then shows the ad only if it is ready and
 * the activity is live. The listener turns SDK events into notifyLoaded, notifyShown,
 * notifyClicked, notifyDismissed and notifyLoadFailed, and destroy drops the handler.
 */
package com.fenvovan.predict;

import android.app.Activity;

import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public final class InterstitialAdWrapper extends ActivityHostView {
    public MBNewInterstitialHandler interstitialHandler;

    /**
     * Callbacks left empty are ignored. Load success is reported from onResourceLoadSuccess, not
     * from onLoadCampaignSuccess.
     */
    public final class InterstitialEventListener implements NewInterstitialListener {
        @Override
        public final void onAdCloseWithNIReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        }

        @Override
        public final void onEndcardShow(MBridgeIds mBridgeIds) {
        }

        @Override
        public final void onLoadCampaignSuccess(MBridgeIds mBridgeIds) {
        }

        @Override
        public final void onShowFail(MBridgeIds mBridgeIds, String str) {
        }

        @Override
        public final void onVideoComplete(MBridgeIds mBridgeIds) {
        }

        @Override
        public final void onAdShow(MBridgeIds mBridgeIds) {
            InterstitialAdWrapper.this.notifyShown();
        }

        @Override
        public final void onResourceLoadFail(MBridgeIds mBridgeIds, String str) {
            // The SDK gives only a message here, so the error code is fixed at -2.
            InterstitialAdWrapper.this.notifyLoadFailed(new AdError3(str, -2));
        }

        @Override
        public final void onAdClicked(MBridgeIds mBridgeIds) {
            InterstitialAdWrapper.this.notifyClicked();
        }

        @Override
        public final void onResourceLoadSuccess(MBridgeIds mBridgeIds) {
            InterstitialAdWrapper.this.notifyLoaded();
        }

        @Override
        public final void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
            InterstitialAdWrapper.this.notifyDismissed();
        }
    }

    @Override
    public final void destroy() {
        if (this.interstitialHandler != null) {
            // This only drops the reference, which makes later attach calls do nothing.
            this.interstitialHandler = null;
        }
    }

    @Override
    public final void loadAd(Activity activity) throws Throwable {
        AdContext context = adContext;
        this.interstitialHandler = new MBNewInterstitialHandler(context.adUnitId, context.slotId);
        this.interstitialHandler.setInterstitialVideoListener(new InterstitialEventListener());
        this.interstitialHandler.load();
    }

    @Override
    public final void attach(Activity activity) {
        MBNewInterstitialHandler mBNewInterstitialHandler = this.interstitialHandler;
        // Nothing happens in any of these cases: loadAd has not run, destroy has dropped the
        // handler, the ad is not ready yet, or the activity is null or finishing. No error is
        // reported for them.
        if (mBNewInterstitialHandler != null && mBNewInterstitialHandler.isReady() && activity != null && !activity.isFinishing()) {
            this.interstitialHandler.show();
        }
    }

    public InterstitialAdWrapper(AdContext adContext) {
        super(adContext);
    }
}
