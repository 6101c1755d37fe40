// Stand-in for AnyThink's rewarded video listener (default methods: the app implements none of them).
package com.anythink.rewardvideo.api;

import com.anythink.core.api.AdError;

public interface ATRewardVideoListener {
    default void onRewardedVideoAdLoaded() {
    }

    default void onRewardedVideoAdLoadFail(AdError error) {
    }

    default void onRewardedVideoAdShow() {
    }

    default void onReward() {
    }

    default void onRewardedVideoAdClose() {
    }
}
