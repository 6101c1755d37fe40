/*
 * Thread pool that catches OutOfMemoryError raised while handing a task to the pool. In that case
 * execute drops the task without notice. The submit overloads return a CompletedFuture holding
 * null. The OrFallback variants run the given fallback on the calling thread instead.
 */
package com.fenvovan.predict;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SafeThreadPoolExecutor extends ThreadPoolExecutor {
    public SafeThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, BlockingQueue workQueue, ThreadFactory threadFactory) {
        // keepAliveTime is always read in seconds.
        super(corePoolSize, maximumPoolSize, keepAliveTime, TimeUnit.SECONDS, workQueue, threadFactory);
        // Core threads also time out, so an idle pool can shrink to no threads at all.
        allowCoreThreadTimeOut(true);
    }

    public final void executeOrFallback(Runnable command, Runnable fallback) {
        try {
            super.execute(command);
        } catch (OutOfMemoryError unused) {
            // The fallback runs synchronously on the thread that tried to execute the command.
            fallback.run();
        }
    }

    public final Future<?> submitOrFallback(Runnable task, Runnable fallback) {
        try {
            return super.submit(task);
        } catch (OutOfMemoryError unused) {
            fallback.run();
            // Only the fallback's side effects remain, and the returned future just holds null.
            return new CompletedFuture<>(null);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            super.execute(runnable);
        } catch (OutOfMemoryError unused) {
        }
    }

    @Override
    public final Future<?> submit(Runnable task) {
        try {
            return super.submit(task);
        } catch (OutOfMemoryError unused) {
            return new CompletedFuture<>(null);
        }
    }

    @Override
    public final <T> Future<T> submit(Runnable task, T result) {
        try {
            return super.submit(task, result);
        } catch (OutOfMemoryError unused) {
            // The caller's result value is not used here; this future holds null.
            return new CompletedFuture<>(null);
        }
    }

    @Override
    public final <T> Future<T> submit(Callable<T> callable) {
        try {
            return super.submit(callable);
        } catch (OutOfMemoryError unused) {
            return new CompletedFuture<>(null);
        }
    }
}
