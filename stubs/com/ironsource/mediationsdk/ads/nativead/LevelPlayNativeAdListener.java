// Stand-in for IronSource's LevelPlay native ad listener.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Lacks the onAdLoaded(nativeAd, adInfo) callback of IronSource's listener.
 */
public interface LevelPlayNativeAdListener {
    void onAdLoadFailed(LevelPlayNativeAd nativeAd, IronSourceError error);

    void onAdImpression(LevelPlayNativeAd nativeAd, AdInfo adInfo);

    void onAdClicked(LevelPlayNativeAd nativeAd, AdInfo adInfo);
}
