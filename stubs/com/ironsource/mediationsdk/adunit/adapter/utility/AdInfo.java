// Stand-in for IronSource's ad info; the stand-in reports no network and no revenue.
package com.ironsource.mediationsdk.adunit.adapter.utility;

/**
 * Has no getters, while IronSource's AdInfo offers getAdNetwork() and getRevenue().
 */
public final class AdInfo {
}
