/*
 * Loads an anythink rewarded video for the ad unit in adContext and maps the SDK callbacks onto
 * ActivityHostView's notify methods. loadAd has to run before attach can show anything, and once
 * destroy clears rewardAd, attach does nothing until loadAd runs again.
 */
package com.fenvovan.predict;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

public final class RewardVideoHolder extends ActivityHostView {

    public final class RewardListener implements ATRewardVideoListener {
        @Override
        public final void onRewardedVideoAdLoaded() {
            RewardVideoHolder.this.notifyLoaded();
        }

        @Override
        public final void onRewardedVideoAdFailed(AdError adError) {
            // The SDK's AdError is ignored; every load failure reports the same fixed message and
            // code -202.
            RewardVideoHolder.this.notifyLoadFailed(new AdError3("TOPON_LOAD_ERROR", -202));
        }

        @Override
        public final void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
            RewardVideoHolder.this.notifyShown();
        }

        /**
         * Playback end and play failure notify nothing; only closing the ad reports dismissal.
         */
        @Override
        public final void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
        }

        @Override
        public final void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        }

        @Override
        public final void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
            RewardVideoHolder.this.notifyDismissed();
        }

        @Override
        public final void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
            RewardVideoHolder.this.notifyClicked();
        }

        @Override
        public final void onReward(ATAdInfo atAdInfo) {
            // Reward delivery is forwarded separately from dismissal.
            RewardVideoHolder.this.onRewardEarned();
        }
    }

    public ATRewardVideoAd rewardAd;

    public RewardVideoHolder(AdContext adContext) {
        super(adContext);
    }

    // Creates the rewarded video ad for the configured ad unit and starts loading it
    @Override
    public final void loadAd(Activity activity) throws Throwable {
        // A new ad object and listener are built on each call, replacing any earlier rewardAd.
        rewardAd = new ATRewardVideoAd(activity, adContext.adUnitId);
        rewardAd.setAdListener(new RewardListener());
        rewardAd.load();
    }

    // Shows the ad only when it is ready and the activity is still usable
    @Override
    public final void attach(Activity activity) {
        if (rewardAd != null && rewardAd.isAdReady() && activity != null && !activity.isFinishing()) {
            rewardAd.show(activity);
        }
    }

    @Override
    public final void destroy() {
        if (rewardAd != null) {
            rewardAd = null;
        }
    }
}
