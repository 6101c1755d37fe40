/*
 * Prepares one auction pass for banner instances on the held H object. Pending b4uk entries go to
 * xXCDLB first. If the wait computed from QoHyTD is still positive, an H$ci task is scheduled and
 * the pass stops there. Otherwise each J instance is sorted into per-instance bidding data, a
 * waterfall name list or a list for a separate bidding request, while a comma-separated networks
 * string is built. The results reach auction.Za directly, or go to an H$Vdo6b listener when the
 * bidding request runs.
 */
package com.fenvovan.predict;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.H$Vdo6b;
import com.ironsource.mediationsdk.H$ci;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.J;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.utils.IronSourceUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

public final class AuctionRunnable3 implements Runnable {
    public com.ironsource.mediationsdk.H auction;

    public AuctionRunnable3(com.ironsource.mediationsdk.H auction) {
        this.auction = auction;
    }

    @Override
    public final void run() {
        // Reading the public field once means the whole pass works on one object, even if the
        // field is reassigned meanwhile.
        com.ironsource.mediationsdk.H auction = this.auction;
        // Pending entries are handed over and cleared before the timing check, so this happens
        // even on a pass that ends up waiting.
        if (!auction.b4uk.isEmpty()) {
            auction.xXCDLB.a(auction.b4uk);
            auction.b4uk.clear();
        }

        // Postpone the auction until the minimum interval since the last one has passed.
        long startTime = auction.QoHyTD;
        // Example: if ci.d() gives 5000 and QoHyTD was 2000 ms ago, waitingTime is 3000 and the
        // pass is deferred by 3000 ms. Once 5000 ms or more have passed, the value is zero or
        // negative and the pass goes on.
        long waitingTime = auction.ci.d() - (new Date().getTime() - startTime);
        if (waitingTime > 0L) {
            IronLog.INTERNAL.verbose("waiting before auction - timeToWaitBeforeAuction = " + waitingTime);
            new Timer().schedule(new H$ci(auction), waitingTime);
            return;
        }

        auction.ci(3500, null);
        HashMap<String, Object> biddingData = new HashMap<>();
        ArrayList<String> waterfallInstances = new ArrayList<>();
        StringBuilder networksString = new StringBuilder();
        ArrayList<com.ironsource.mediationsdk.bidding.a> biddingInstances = new ArrayList<>();
        // When this check returns true, no instance is collected and the empty collections still
        // flow to the calls below.
        if (!com.ironsource.mediationsdk.utils.j.b(ContextProvider.getInstance().getApplicationContext(), auction.lr1B())) {
            for (J instance : auction.lUIq6J.values()) {
                AdData adData = IronSourceUtils.createAdDataForNetworkAdapter(instance.Vdo6b, IronSource.AD_UNIT.BANNER, null,
                        auction.Za);
                if (instance.h()) {
                    if (auction.uj2jH) {
                        biddingInstances.add(new com.ironsource.mediationsdk.bidding.a(instance.l(), instance.n(), adData, instance, null, null));
                        // Instances queued for the bidding request are left out of the networks
                        // string.
                        continue;
                    }
                    Map<String, Object> instanceData = instance.a(adData);
                    // On a null map the instance is passed 83041 with a reason entry and left out
                    // of every collection.
                    if (instanceData == null) {
                        instance.a(83041, new Object[][]{{"reason", "Missing bidding data"}});
                        continue;
                    }
                    biddingData.put(instance.n(), instanceData);
                } else {
                    if (instance.h()) {
                        continue;
                    }
                    waterfallInstances.add(instance.n());
                }
                // Each counted instance adds l(), then n(), then a comma, so two instances give
                // l1n1,l2n2, with the trailing comma kept.
                networksString.append(new StringBuilder().append(instance.l()).append(instance.n()).append(",").toString());
            }
        }

        if (auction.uj2jH) {
            if (biddingInstances.isEmpty()) {
                auction.Za(biddingData, waterfallInstances, networksString);
            } else {
                com.ironsource.mediationsdk.bidding.d biddingRequester = new com.ironsource.mediationsdk.bidding.d();
                H$Vdo6b biddingListener = new H$Vdo6b(auction, biddingData, networksString, waterfallInstances);
                auction.ci(3520, null);
                biddingRequester.a(biddingInstances, biddingListener, auction.a_4, TimeUnit.MILLISECONDS);
            }
            // Returning here keeps Za from running a second time below.
            return;
        }
        auction.Za(biddingData, waterfallInstances, networksString);
    }
}
