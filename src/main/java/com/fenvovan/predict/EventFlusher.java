/*
 * A singleton whose only send path always fails, so every batch handed to flushBatch stays with
 * the caller.
 */
package com.fenvovan.predict;

import java.util.concurrent.ScheduledFuture;

/**
 * Sends batches of app events of the SDK code copied into the tree to that SDK's server.
 */
public final class EventFlusher {
    public static final EventFlusher INSTANCE = new EventFlusher();
    /** The timed flush waiting to run; null when none is scheduled. */
    public static volatile ScheduledFuture<?> scheduledFlush;

    /**
     * The SDK's app-events server is not part of this build, so a batch can't be sent; the
     * callers catch and report the failure.
     */
    public static void flushBatch(EventBatch batch) {
        // Throws whatever the batch, null included, and never touches scheduledFlush.
        throw new UnsupportedOperationException("The SDK's app-events server is not part of this build");
    }
}
