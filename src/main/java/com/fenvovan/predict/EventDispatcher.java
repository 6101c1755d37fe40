/*
 * Runs as an endless consumer loop: take blocks while the queue is empty, and events are stored
 * one at a time in the order they were queued.
 */
package com.fenvovan.predict;

import java.util.concurrent.BlockingQueue;

/**
 * Drains the event queue of ThreadPoolManager: takes each logged AnalyticsEvent and stores it in
 * the collection table, where the upload (DispatchTask 20) reads it.
 */
public final class EventDispatcher implements Runnable {
    /**
     * Shared with the producers that log events; this loop only ever takes from it.
     */
    public final BlockingQueue<AnalyticsEvent> queue;

    public EventDispatcher(BlockingQueue<AnalyticsEvent> queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        while (true) {
            AnalyticsEvent event;
            try {
                event = queue.take();
            } catch (InterruptedException e) {
                // Interrupting the thread while it waits is the only way the loop ends.
                return;
            }
            // A failed insert loses that one event; the loop keeps draining.
            try {
                EventDatabase.getInstance(DeviceUtils.appContext).insertEvent(event);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }
}
