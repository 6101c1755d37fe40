// Stand-in for Meta Audience Network's rewarded interstitial ad, only for its load config builder type (a shell: nothing in the app builds one).
package com.facebook.ads;

public final class RewardedInterstitialAd {
    private RewardedInterstitialAd() {
    }

    public interface RewardedInterstitialAdLoadConfigBuilder {
        Ad.LoadAdConfig build_2();

        Ad.LoadConfigBuilder withBid_2(String bid);
    }
}
