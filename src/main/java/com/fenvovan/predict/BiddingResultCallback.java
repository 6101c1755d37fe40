/*
 * Turns the outcome of one bidding request into a g result and adds it to a shared BlockingQueue,
 * so a thread waiting on that queue gets one result for each callback call. Both paths build g
 * from the same request fields UYepV and a3 and the same d.a(logger) value. They differ only in
 * which of auctionData and failMessage is filled; the other is null.
 */
package com.fenvovan.predict;

import com.ironsource.mediationsdk.bidding.BiddingDataCallback;
import com.ironsource.mediationsdk.utils.g;

import java.util.Map;
import java.util.concurrent.BlockingQueue;

public final class BiddingResultCallback implements BiddingDataCallback {
    public com.ironsource.mediationsdk.bidding.a bidRequest;
    public com.ironsource.mediationsdk.utils.d logger;
    public BlockingQueue resultQueue;

    @Override // com.ironsource.mediationsdk.bidding.BiddingDataCallback
    public final void onFailure(String failMessage) {
        g result = new g(this.bidRequest.UYepV, this.bidRequest.a3, null, com.ironsource.mediationsdk.utils.d.a(this.logger), failMessage);
        // add, unlike offer, throws IllegalStateException if a bounded queue is full.
        this.resultQueue.add(result);
    }

    @Override // com.ironsource.mediationsdk.bidding.BiddingDataCallback
    public final void onSuccess(Map<String, Object> auctionData) {
        g result = new g(this.bidRequest.UYepV, this.bidRequest.a3, auctionData, com.ironsource.mediationsdk.utils.d.a(this.logger), null);
        this.resultQueue.add(result);
    }

    public BiddingResultCallback(com.ironsource.mediationsdk.bidding.a bidRequest, com.ironsource.mediationsdk.utils.d logger, BlockingQueue resultQueue) {
        this.bidRequest = bidRequest;
        this.logger = logger;
        this.resultQueue = resultQueue;
    }
}
