// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener. A blank placeholder earns no reward.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
