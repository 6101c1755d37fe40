// Stand-in for Google Mobile Ads' RewardedAdLoadCallback. Typed as AdLoadCallback<Object>: the
// caller overrides onAdLoaded(Object); the ad passed is always a RewardedAd.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<Object> {
}
