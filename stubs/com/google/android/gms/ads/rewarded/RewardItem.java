// Stand-in for Google Mobile Ads' RewardItem: the type a reward listener takes (callers read nothing).
package com.google.android.gms.ads.rewarded;

/**
 * No methods here; the real interface has getAmount and getType.
 */
public interface RewardItem {
}
