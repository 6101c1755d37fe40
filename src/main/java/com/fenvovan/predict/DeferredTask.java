package com.fenvovan.predict;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Map;

/**
 * One class serves two unrelated callbacks. The constructor used decides which of execute() or
 * then() may be called, and the other throws ClassCastException.
 */
public final class DeferredTask implements SynchronizationGuard.CriticalSection, Continuation {
    public final Object owner;
    public final Object payload;
    public final long time;

    public DeferredTask(Uploader uploader, TransportContext transportContext, long l) {
        owner = uploader;
        payload = transportContext;
        time = l;
    }

    @Override
    public final Object execute() {
        // Valid only for instances built with the Uploader constructor. It was a critical section
        // private to datatransport's Uploader, which has no public equivalent; datatransport only
        // runs such sections on objects it builds itself.
        throw new UnsupportedOperationException("Uploader's critical section is not public");
    }

    public DeferredTask(ConfigFetchHandler configFetchHandler, long l, Map map) {
        owner = configFetchHandler;
        time = l;
        payload = map;
    }

    @Override
    public final Object then(Task task) {
        // Valid only for instances built with the ConfigFetchHandler constructor. The task passes
        // through unchanged.
        return ConfigFetchHandler.Xk((ConfigFetchHandler) owner, time, (Map) payload, task);
    }
}
