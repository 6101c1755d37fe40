// Stand-in for IronSource's placement, handed to the rewarded video callbacks.
package com.ironsource.mediationsdk.model;

/**
 * Empty, while IronSource's Placement offers getRewardName() and getRewardAmount().
 */
public final class Placement {
}
