// Stand-in for Google Mobile Ads' RewardedInterstitialAd. load answers no fill, or with
// PlaceholderAds.fill a blank placeholder ad, which on show is shown and closed at once (nothing
// watched, so no reward); no paid event is fired.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.PlaceholderAds;
import com.google.android.gms.ads.PlaceholderFullScreenAd;

public class RewardedInterstitialAd extends PlaceholderFullScreenAd {
    private RewardedInterstitialAd() {
    }

    /**
     * Unit id and request are ignored; the real SDK requests an ad with them.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedInterstitialAdLoadCallback loadCallback) {
        PlaceholderAds.answer(loadCallback, RewardedInterstitialAd::new);
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        showPlaceholder();
    }
}
