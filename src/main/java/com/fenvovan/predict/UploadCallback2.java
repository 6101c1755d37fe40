/*
 * Handles the outcome of uploading a batch of analytics events for an EventTracker. Either result
 * clears the tracker's isFlushing flag. Success also resets its event counter, passes the uploaded
 * events to a SwitchCityTask on a background thread and stores the upload time under
 * LAST_UPLOAD_EVENT_TIME.
 */
package com.fenvovan.predict;

import java.util.List;

public final class UploadCallback2 implements AttributionListener
{
    public final EventTracker uploadState;
    public final List<AnalyticsEvent> events;

    public UploadCallback2(
        final EventTracker attributionEventManager,
        final List<AnalyticsEvent> attributionEventList
    )
    {
        uploadState = attributionEventManager;
        events = attributionEventList;
    }

    @Override
    public void onFailure()
    {
        new java.lang.StringBuilder("uploadFailed：").append(events.size());
        DeviceUtils.debugCheck();
        // Unlike success, failure leaves eventCounter unchanged.
        uploadState.isFlushing.set(false);
    }

    @Override
    public void onSuccess(final String tip)
    {
        new java.lang.StringBuilder("uploadSuccess：").append(events.size());
        DeviceUtils.debugCheck();

        uploadState.eventCounter.set(0);
        uploadState.isFlushing.set(false);
        // A one-thread executor runs the single task. Calling shutdown right after lets that task
        // finish but accepts no more work, so the thread ends once the task completes.
        final java.util.concurrent.ThreadPoolExecutor threadPoolExecutor = new java.util.concurrent.ThreadPoolExecutor(
            1,
            1,
            0L,
            java.util.concurrent.TimeUnit.SECONDS,
            new java.util.concurrent.LinkedBlockingQueue<Runnable>(1)
        );
        final List<AnalyticsEvent> successEvents = events;
        threadPoolExecutor.execute(
            new SwitchCityTask(
                successEvents,
                14
            )
        );
        threadPoolExecutor.shutdown();
        PrefsWriter.putLong2("LAST_UPLOAD_EVENT_TIME", System.currentTimeMillis());
    }
}
