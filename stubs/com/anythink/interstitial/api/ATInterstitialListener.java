// Stand-in for AnyThink's interstitial listener (default methods: the app implements none of them).
package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

public interface ATInterstitialListener {
    default void onInterstitialAdLoaded() {
    }

    default void onInterstitialAdLoadFail(AdError error) {
    }

    default void onInterstitialAdShow() {
    }

    default void onInterstitialAdClose() {
    }
}
