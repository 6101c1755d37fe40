// Stand-in for the IronSource (LevelPlay) SDK entry point: rewarded video and banners answer no fill unless a test sets fill.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSource {
    /**
     * False (the default): every load answers no fill. True: loads fill with a blank placeholder.
     * Set by a test.
     */
    public static boolean fill;

    /** Error code this stand-in reports for a load without fill or a show without an ad. */
    public static final int ERROR_NO_FILL = 509;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static LevelPlayRewardedVideoListener rewardedVideoListener;
    private static boolean rewardedVideoAvailable;

    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        OFFERWALL,
        BANNER,
        NATIVE_AD
    }

    private IronSource() {
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void removeRewardedVideoListener() {
        rewardedVideoListener = null;
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    /**
     * Loads without any prior IronSource.init call, while the real SDK loads no ad before init has
     * run.
     */
    public static void loadRewardedVideo() {
        final boolean filled = fill;
        mainHandler.post(() -> {
            rewardedVideoAvailable = filled;
            LevelPlayRewardedVideoListener listener = rewardedVideoListener;
            if (listener == null) {
                return;
            }
            if (filled) {
                listener.onAdAvailable(new AdInfo());
            } else {
                listener.onAdUnavailable();
            }
        });
    }

    /**
     * With an ad loaded, the blank placeholder opens, grants its reward and closes, and the ad is
     * used up. Without one, the show fails.
     */
    public static void showRewardedVideo(Activity activity, String placementName) {
        mainHandler.post(() -> {
            LevelPlayRewardedVideoListener listener = rewardedVideoListener;
            if (!rewardedVideoAvailable) {
                if (listener != null) {
                    listener.onAdShowFailed(new IronSourceError(ERROR_NO_FILL, "No ad to show"), new AdInfo());
                }
                return;
            }
            rewardedVideoAvailable = false;
            if (listener == null) {
                return;
            }
            AdInfo adInfo = new AdInfo();
            listener.onAdOpened(adInfo);
            // Always opened, then rewarded, then closed here, while the real SDK does not promise
            // whether the reward comes before or after the close.
            listener.onAdRewarded(new Placement(), adInfo);
            listener.onAdClosed(adInfo);
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        banner.load(fill);
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroy();
    }
}
