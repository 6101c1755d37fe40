// Stand-in for IronSource's banner bidding listener com.ironsource.mediationsdk.H$Vdo6b (a shell: nothing in the app runs it).
package com.ironsource.mediationsdk;

import java.util.List;
import java.util.Map;

public final class H$Vdo6b {
    public H$Vdo6b(H auction, Map<String, Object> biddingData, StringBuilder networks, List<String> waterfall) {
    }
}
