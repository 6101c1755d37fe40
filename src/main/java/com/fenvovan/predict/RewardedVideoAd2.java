/*
 * Wraps an IronSource LevelPlay rewarded video as an ad result. loadAd installs an
 * AdEventForwarder that turns SDK callbacks into the base class's notify calls. If a video is
 * already available, loadAd reports the load at once. Otherwise it asks the SDK to load and waits
 * for onAdAvailable or onAdUnavailable. attach shows the video using the ad unit id from
 * adContext, and destroy removes the listener while a video is still available.
 */
package com.fenvovan.predict;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class RewardedVideoAd2 extends ActivityHostView {
    public RewardedVideoAd2(AdContext context) {
        super(context);
    }

    @Override
    public final void attach(Activity activity) {
        // Showing is skipped when no video is available or when the activity is null or finishing.
        if ((IronSource.isRewardedVideoAvailable()) && (activity != null) && !activity.isFinishing()) {
            IronSource.showRewardedVideo(activity, adContext.adUnitId);
        }
    }

    @Override
    public final void destroy() {
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.removeRewardedVideoListener();
        }
    }

    @Override
    public final void loadAd(Activity activity) throws Throwable {
        // The listener is set before the availability check, so callbacks from the load started
        // below reach the forwarder.
        IronSource.setLevelPlayRewardedVideoListener(new AdEventForwarder());
        if (IronSource.isRewardedVideoAvailable()) {
            notifyLoaded();
        } else {
            IronSource.loadRewardedVideo();
        }
    }

    /** As onRewardEarned: the load task's callback hooks carry no reward. */
    public final void onAdRewarded() {
    }

    /**
     * Inner listener that forwards LevelPlay callbacks to the enclosing ad's notify methods and
     * reward hook.
     */
    public final class AdEventForwarder implements LevelPlayRewardedVideoListener {
        @Override
        public final void onAdAvailable(AdInfo adInfo) {
            RewardedVideoAd2.this.notifyLoaded();
        }

        @Override
        public final void onAdUnavailable() {
            AdError3 adError = new AdError3("IRON_LOAD_ERROR", -201);
            notifyLoadFailed(adError);
        }

        @Override
        public final void onAdOpened(AdInfo adInfo) {
            RewardedVideoAd2.this.notifyShown();
        }

        @Override
        public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        }

        @Override
        public final void onAdClicked(Placement placement, AdInfo adInfo) {
            RewardedVideoAd2.this.notifyClicked();
        }

        @Override
        public final void onAdRewarded(Placement placement, AdInfo adInfo) {
            RewardedVideoAd2.this.onAdRewarded();
        }

        @Override
        public final void onAdClosed(AdInfo adInfo) {
            RewardedVideoAd2.this.notifyDismissed();
        }
    }
}
