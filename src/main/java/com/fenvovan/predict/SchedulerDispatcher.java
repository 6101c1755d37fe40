/*
 * A coroutine dispatcher backed by its own CoroutineScheduler named "DefaultDispatcher", sized by
 * the core and maximum pool sizes and the idle keep-alive passed in.
 */
package com.fenvovan.predict;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

public class SchedulerDispatcher extends CoroutineDispatcher {

    public CoroutineScheduler scheduler;

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs) {
        scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, "DefaultDispatcher");
    }

    @Override 
    public final void dispatch(CoroutineContext context, Runnable block) {
        // Every block is submitted as a non-blocking task with tail dispatch off, and the context
        // argument is not used.
        scheduler.dispatch(block, TasksKt.NonBlockingContext, false);
    }
}
