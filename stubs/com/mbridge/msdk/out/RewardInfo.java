// Stand-in for Mintegral's reward info; the stand-in's ads carry no reward.
package com.mbridge.msdk.out;

public final class RewardInfo {
}
