/*
 * Schedules asynchronous calls. enqueue adds a call to readyAsyncCalls, and promoteAndExecute
 * moves calls in arrival order into runningAsyncCalls until maxRequests are running, then hands
 * them to the executor. finished frees a slot and promotes again. Queue changes happen under this
 * object's lock, but execute runs outside it. Entries in runningSyncCalls only count toward
 * whether anything is running.
 */
package com.fenvovan.predict;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs asynchronous calls on a thread pool, at most maxRequests at a time; the rest wait in
 * readyAsyncCalls. The queues are guarded by this object's monitor.
 */
public final class CallDispatcher {
    /**
     * This limit is read only when promoting, so lowering it does not stop calls already running.
     */
    public int maxRequests = 64;
    public ExecutorService executorService;
    public final ArrayDeque<HttpCallImpl.AsyncCall> readyAsyncCalls = new ArrayDeque<>();
    public final ArrayDeque<HttpCallImpl.AsyncCall> runningAsyncCalls = new ArrayDeque<>();
    public final ArrayDeque<HttpCallImpl> runningSyncCalls = new ArrayDeque<>();

    public final synchronized ExecutorService executorService() {
        if (this.executorService == null) {
            // With no core threads and a SynchronousQueue, each task takes an idle thread or a new
            // one without bound, and idle threads end after 60 seconds; maxRequests is what limits
            // concurrency.
            this.executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                    new SynchronousQueue<>(), runnable -> {
                        Thread thread = new Thread(runnable, "HttpClient Dispatcher");
                        // Daemon threads do not keep the JVM alive.
                        thread.setDaemon(true);
                        return thread;
                    });
        }
        return this.executorService;
    }

    public final void enqueue(HttpCallImpl.AsyncCall call) {
        synchronized (this) {
            this.readyAsyncCalls.add(call);
        }
        // Promotion runs after the lock is released; promoteAndExecute takes the lock itself.
        promoteAndExecute();
    }

    /**
     * Moves waiting calls to running while there is room and starts them outside the lock.
     * Returns true when any call is running.
     */
    public final boolean promoteAndExecute() {
        List<HttpCallImpl.AsyncCall> executable = new ArrayList<>();
        boolean isRunning;
        synchronized (this) {
            Iterator<HttpCallImpl.AsyncCall> iterator = this.readyAsyncCalls.iterator();
            // With maxRequests 64 and 63 calls running, only the first waiting call moves, and the
            // rest keep their order.
            while (iterator.hasNext() && this.runningAsyncCalls.size() < this.maxRequests) {
                HttpCallImpl.AsyncCall call = iterator.next();
                iterator.remove();
                executable.add(call);
                this.runningAsyncCalls.add(call);
            }
            isRunning = this.runningAsyncCalls.size() + this.runningSyncCalls.size() > 0;
        }
        for (HttpCallImpl.AsyncCall call : executable) {
            try {
                executorService().execute(call);
            } catch (RejectedExecutionException e) {
                // A rejected call gets its error through reject instead of the exception reaching
                // the enqueuing caller.
                call.reject(e);
            }
        }
        return isRunning;
    }

    /** Called by a call when it ends, so a waiting call can take its place. */
    public final void finished(HttpCallImpl.AsyncCall call) {
        synchronized (this) {
            // Removing the call under the lock frees its slot before promotion runs.
            this.runningAsyncCalls.remove(call);
        }
        promoteAndExecute();
    }
}
