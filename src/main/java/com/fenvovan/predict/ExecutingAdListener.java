/*
 * Forwards ad load results to a wrapped listener. On the main thread it calls the listener
 * directly, and on any other thread it hands the call to the supplied executor, so the callback
 * runs wherever that executor runs its tasks. Two wrappers are equal when they hold equal
 * listeners and equal executors.
 */
package com.fenvovan.predict;

import java.util.concurrent.ExecutorService;

public class ExecutingAdListener implements AdLoadListener {
    
    public final AdLoadListener listener;
    public final ExecutorService executor;
    
    public ExecutingAdListener(ExecutorService executorService, AdLoadListener adListener) {
        this.listener = adListener;
        this.executor = executorService;
    }
    
    @Override
    public final void onAdLoad(final String ad) {
        // With a null listener, every event is dropped without touching the executor.
        if (listener == null) return;
        
        if (ThreadUtils.isMainThread()) {
            listener.onAdLoad(ad);
        } else {
            // ad is final so that the anonymous Runnable can capture it; a shut-down executor
            // rejects the task with RejectedExecutionException.
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    listener.onAdLoad(ad);
                }
            });
        }
    }
    
    @Override
    public final void onError(final String ad, final AdError2 error) {
        if (listener == null) return;
        
        if (ThreadUtils.isMainThread()) {
            listener.onError(ad, error);
        } else {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    listener.onError(ad, error);
                }
            });
        }
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        
        ExecutingAdListener that = (ExecutingAdListener) o;
        
        if (listener != null ? !listener.equals(that.listener) : that.listener != null)
            return false;
        return executor != null ? executor.equals(that.executor) : that.executor == null;
    }
    
    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, using the usual 31 multiplier, so
        // equal wrappers hash alike.
        int result = listener != null ? listener.hashCode() : 0;
        result = 31 * result + (executor != null ? executor.hashCode() : 0);
        return result;
    }
}
