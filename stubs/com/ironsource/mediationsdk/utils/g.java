// Stand-in for IronSource's bidding result com.ironsource.mediationsdk.utils.g (a shell: nothing in the app runs it).
package com.ironsource.mediationsdk.utils;

import java.util.Map;

public final class g {
    public g(String instanceName, String providerName, Map<String, Object> biddingData, long duration, String error) {
    }
}
