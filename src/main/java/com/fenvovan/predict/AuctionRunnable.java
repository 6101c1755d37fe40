/*
 * Runnable that prepares and starts one auction round on the auction object it wraps. It first
 * enforces a minimum gap measured from SZrum; if the gap has not passed, it hands off the
 * remaining delay and stops. Otherwise it walks every entry in ysK, keeps only those GNG accepts,
 * and sorts them into bidding data, bidding items and non-bidding names while building a fallback
 * string. The round ends either in w8 or, when RBPU2B is set and bidding items exist, in a
 * bidding.d collector whose listener holds the same containers.
 */
package com.fenvovan.predict;

import com.ironsource.mediationsdk.M;
import com.ironsource.mediationsdk.UYepV$UYepV;
import com.ironsource.mediationsdk.UYepV$a3;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.logger.IronLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class AuctionRunnable implements Runnable {
    /**
     * All flags, timing fields and the provider map come from this object. run() keeps no state of
     * its own beyond locals.
     */
    public com.ironsource.mediationsdk.UYepV auction;
    public AuctionRunnable(com.ironsource.mediationsdk.UYepV Auction) {
        auction = Auction;
    }

    @Override
    public final void run() {
        // Both fields are reset before the delay check, so they are cleared even when this run
        // only hands off a delay.
        auction.lUIq6J = "";
        auction.aA1GN = null;
        // Example: with b4uk at 5000 and 3200 elapsed since SZrum, 1800 is logged and passed along
        // with a new UYepV$a3. Once the elapsed time reaches b4uk, the round proceeds.
        long timeSinceInit = TimeUtils.now() - auction.SZrum;
        boolean shouldDelay = auction.b4uk - timeSinceInit > 0 ? true : false;
        if (shouldDelay) {
            IronLog.INTERNAL.verbose("delaying auction by " + (auction.b4uk - timeSinceInit));
            com.ironsource.environment.e.d.a.b(new UYepV$a3(auction), auction.b4uk - timeSinceInit);
            return;
        }
        auction.d1Cw(2000, null, false);
        HashMap<String, Object> biddingData = new HashMap<>();
        ArrayList<String> nonBiddingNames = new ArrayList<>();
        StringBuilder auctionFallback = new StringBuilder();
        ArrayList<com.ironsource.mediationsdk.bidding.a> biddingItems = new ArrayList<>();
        Iterator iterator = auction.ysK.values().iterator();

        // The nested loops stand in for ordinary iteration. Each continue below returns to the
        // inner while, which re-enters the do-while to fetch the next provider GNG accepts.
        // Running out of providers is the only exit.
        while(true) {
            while(true) {
                M provider;
                do {
                    if (!iterator.hasNext()) {
                        // With RBPU2B set, bidding providers were gathered as items instead of
                        // data, so only a non-empty item list needs the collector. Otherwise w8
                        // receives the collected maps right away.
                        if (auction.RBPU2B) {
                            if (biddingItems.isEmpty()) {
                                auction.w8(biddingData, nonBiddingNames, auctionFallback.toString());
                            } else {
                                com.ironsource.mediationsdk.bidding.d biddingCollector = new com.ironsource.mediationsdk.bidding.d();
                                UYepV$UYepV biddingListener = new UYepV$UYepV(auction, biddingData, auctionFallback, nonBiddingNames);
                                auction.d1Cw(2320, null, false);
                                // oM is passed as a duration in milliseconds. The listener holds
                                // biddingData, auctionFallback and nonBiddingNames, the containers
                                // filled by the loop.
                                biddingCollector.a(biddingItems, biddingListener, auction.oM, TimeUnit.MILLISECONDS);
                            }
                        } else {
                            auction.w8(biddingData, nonBiddingNames, auctionFallback.toString());
                        }

                        return;
                    }

                    provider = (M)iterator.next();
                } while(!auction.GNG(provider));

                Map<String, Object> providerData;
                // h() separates bidding providers from non-bidding ones; only non-bidding
                // providers go straight to nonBiddingNames.
                if (provider.h()) {
                    if (auction.RBPU2B) {
                        // These items skip the fallback string, so when RBPU2B is set the string
                        // lists only non-bidding providers.
                        biddingItems.add(new com.ironsource.mediationsdk.bidding.a(provider.l(), provider.n(), null, provider, null, null));
                        continue;
                    }

                    // A null result drops the provider from this round after ci is called with
                    // 82041 and the reason shown. Such a provider is also left out of the fallback
                    // string.
                    providerData = provider.a((AdData)null);
                    if (providerData == null) {
                        Object[][] reasonData = new Object[][]{{"reason", "Missing bidding data"}};
                        auction.ci(82041, provider, reasonData, false);
                        continue;
                    }

                    biddingData.put(provider.n(), providerData);
                } else {
                    nonBiddingNames.add(provider.n());
                }

                StringBuilder entry = new StringBuilder();
                // Each provider kept here adds l(), then n(), then a comma, so a non-empty string
                // always ends with a comma.
                auctionFallback.append(entry.append(provider.l()).append(provider.n()).append(",").toString());
            }
        }
    }
}
