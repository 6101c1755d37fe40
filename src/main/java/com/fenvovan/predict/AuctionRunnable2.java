/*
 * Runnable that reports two numbered events through the manager's Za, the second carrying the
 * response's a() value under ext1, then passes the application context, the response and the
 * manager to b_3.a. Both objects are set at construction.
 */
package com.fenvovan.predict;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.logger.IronLog;

public final class AuctionRunnable2 implements Runnable {

    public com.ironsource.mediationsdk.demandOnly.b demandOnlyManager;

    public com.ironsource.mediationsdk.i auctionResponse;

    @Override
    public final void run() {

        demandOnlyManager.Za(83500, null);

        IronLog.INTERNAL.verbose("auction waterfallString = " + auctionResponse.a());
        // Event data is an array of two-element rows; this one pairs ext1 with the waterfall
        // string.
        Object[][] events = new Object[1][];
        events[0] =  new Object[]{"ext1", auctionResponse.a()};
        demandOnlyManager.Za(83510, events);

        demandOnlyManager.b_3.a(ContextProvider.getInstance().getApplicationContext(), auctionResponse, demandOnlyManager);
    }

    public AuctionRunnable2(com.ironsource.mediationsdk.demandOnly.b demandOnlyManager, com.ironsource.mediationsdk.i auctionResponse) {
        this.demandOnlyManager = demandOnlyManager;
        this.auctionResponse = auctionResponse;
    }
}
