// Stand-in for IronSource's bidding listener com.ironsource.mediationsdk.UYepV$UYepV (a shell: nothing in the app runs it).
package com.ironsource.mediationsdk;

import java.util.List;
import java.util.Map;

public final class UYepV$UYepV {
    public UYepV$UYepV(UYepV auction, Map<String, Object> biddingData, StringBuilder fallback, List<String> waterfall) {
    }
}
