/*
 * Static pass-throughs to the com.facebook.ads rewarded interstitial load config builder:
 * buildConfig calls build_2, withBid calls withBid_2 with the bid string. Each has a Benchmark
 * annotation warning at 1 ms and failing at 5 ms.
 */
package com.fenvovan.predict;

import com.facebook.ads.Ad;
import com.facebook.ads.RewardedInterstitialAd;
import com.facebook.ads.internal.bench.Benchmark;

public final class RewardedAdConfigs {
        @Benchmark(failAtMillis = 5, warnAtMillis = 1)
        public static Ad.LoadAdConfig buildConfig(
                RewardedInterstitialAd.RewardedInterstitialAdLoadConfigBuilder builder) {
            return builder.build_2();
        }


        @Benchmark(failAtMillis = 5, warnAtMillis = 1)
        public static Ad.LoadConfigBuilder withBid(
                RewardedInterstitialAd.RewardedInterstitialAdLoadConfigBuilder builder, String bid) {
            return builder.withBid_2(bid);
        }
}
