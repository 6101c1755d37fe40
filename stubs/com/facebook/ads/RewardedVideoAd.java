// Stand-in for Meta Audience Network's rewarded video ad, only for its config builder types (shells: nothing in the app builds one).
package com.facebook.ads;

public final class RewardedVideoAd {
    private RewardedVideoAd() {
    }

    public interface RewardedVideoAdLoadConfigBuilder {
        Ad.LoadAdConfig build_2();

        Ad.LoadConfigBuilder withBid_2(String bid);
    }

    public interface RewardedVideoAdShowConfigBuilder {
        FullScreenAd.ShowAdConfig build_2();
    }
}
