/*
 * Returns the result of the given rewarded-video builder's build_2 as a full-screen show config.
 */
package com.fenvovan.predict;

import com.facebook.ads.FullScreenAd;
import com.facebook.ads.RewardedVideoAd;

public final class ShowConfigHelper {
    public static FullScreenAd.ShowAdConfig buildShowConfig(RewardedVideoAd.RewardedVideoAdShowConfigBuilder builder) {
        return builder.build_2();
    }
}
