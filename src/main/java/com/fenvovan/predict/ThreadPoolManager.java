/*
 * Provides one shared executor whose core thread runs an EventDispatcher over a bounded queue of
 * up to 100 events.
 */
package com.fenvovan.predict;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolManager {
    public static ThreadPoolManager instance;
    /**
     * One core thread and at most two, with an idle extra released after a minute; once both are
     * busy and ten tasks wait, DiscardPolicy drops further tasks silently.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 2, 1L, TimeUnit.MINUTES, new LinkedBlockingDeque(10), new ThreadPoolExecutor.DiscardPolicy());
    public final LinkedBlockingDeque<AnalyticsEvent> taskQueue = new LinkedBlockingDeque<>(100);
    public final EventDispatcher dispatcher = new EventDispatcher(taskQueue);

    public ThreadPoolManager() {
        // The dispatcher keeps the core thread, moving queued events into the database.
        executor.execute(dispatcher);
    }

    public static ThreadPoolManager getInstance() {
        // The check is repeated inside the lock, so concurrent first callers build only one
        // instance.
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

}
