/*
 * Builds a new job handler for each tag passed to resolve, and hands every handler the
 * dependencies captured at construction. Tags are matched by prefix in a fixed order. A null,
 * empty or unrecognized tag raises JobException instead of returning null.
 */
package com.fenvovan.predict;

import android.text.TextUtils;

import com.vungle.warren.VungleApiClient;

public final class JobFactory implements ResourceResolver {

    public final CallbackHost storage;
    public final Clock2 threadPool;
    public final VungleApiClient apiClient;
    public final ParamSource downloader;
    public final com.vungle.warren.Xk analytics;
    public final Bidder bidder;

    public JobFactory(CallbackHost storage, Clock2 threadPool, VungleApiClient apiClient, ParamSource downloader, com.vungle.warren.Xk analytics, Bidder bidder) {
        this.storage = storage;
        this.threadPool = threadPool;
        this.apiClient = apiClient;
        this.downloader = downloader;
        this.analytics = analytics;
        this.bidder = bidder;
    }

    @Override
    public RequestHandler resolve(String tag) throws JobException {
        // TextUtils.isEmpty treats null and "" alike, so both are rejected before startsWith could
        // dereference a null tag.
        if (TextUtils.isEmpty(tag)) {
            throw new JobException("Job tag is null");
        }

        // Matching uses startsWith, so a tag may carry any suffix after its prefix. The first
        // matching branch in this chain wins, and every call builds a fresh handler rather than
        // reusing one.
        if (tag.startsWith("com.fenvovan.predict.tCxW")) {
            return new ReportJob(ComponentRegistry.BIDDER);
        } else if (tag.startsWith("com.fenvovan.predict.th")) {
            return new SendJob(analytics, ComponentRegistry.CONFIG);
        } else if (tag.startsWith("com.fenvovan.predict.G7jeOF")) {
            return new DownloadJob(storage, apiClient);
        } else if (tag.startsWith("com.fenvovan.predict.Usf")) {
            return new CacheJob(threadPool, storage, analytics);
        } else if (tag.startsWith("Er")) {
            return new ClearJob(downloader);
        } else if (tag.startsWith("ZN4C")) {
            return new CrashReportTask(bidder);
        } else if (tag.startsWith("com.fenvovan.predict.Ac5if")) {
            return new PrefetchJob(apiClient, storage, analytics);
        }

        throw new JobException("Unknown Job Type " + tag);
    }
}
