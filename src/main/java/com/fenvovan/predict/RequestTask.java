/*
 * Runs one queued request: its priority comes from params.mode, it may lower the thread priority,
 * then resolves a handler by key and runs it with the extras. A result of 2 asks for a retry,
 * which is scheduled by filling params.startTime and passing params back to retryHandler. Every
 * exception is caught, so run never throws.
 */
package com.fenvovan.predict;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class RequestTask extends PrioritizedTask {
    public final RequestConfig params;
    public final ResourceResolver dispatcher;
    public final LoadListener retryHandler;
    /**
     * May be null; the thread priority is adjusted only when it is set.
     */
    public final Marker7 listener;

    @Override
    public Integer getPriority() {
        return params.mode;
    }

    @Override
    public void run() {
        Marker7 dispatcherEvents = listener;
        if (dispatcherEvents != null) {
            try {
                RequestConfig task = this.params;
                // The cast throws if the listener is not a WeatherUtils, and the catch below
                // swallows that and skips the priority change.
                Objects.requireNonNull((WeatherUtils) dispatcherEvents);
                // Map the task's mode onto a background thread priority between 10 and 19
                android.os.Process.setThreadPriority(Math.min(19, Math.abs(Math.min(0, task.mode - 2)) + 10));
                String key = this.params.key;
            } catch (Throwable ignore) {
            }
        }
        try {
            RequestConfig task = this.params;
            String key = task.key;
            Bundle args = task.extras;
            Thread.currentThread().getName();
            if (this.dispatcher.resolve(key).handleRequest(args, this.retryHandler) == 2) {
                RequestConfig params = this.params;
                long lastUpdateTime = params.lastUpdateTime;
                long startTime;
                // Example: a lastUpdateTime of 30000 gives a first delay of 30000; with priority 1
                // later retries use 60000, then 120000, while other priorities repeat 30000. A
                // lastUpdateTime of 0 means no retry is scheduled.
                if (lastUpdateTime == 0L) {
                    startTime = 0L;
                } else {
                    long nextExpireTime = params.expireTime;
                    if (nextExpireTime == 0L) {
                        params.expireTime = lastUpdateTime;
                    } else if (params.priority == 1) {
                        // Exponential backoff: double the previous delay
                        params.expireTime = nextExpireTime * 2L;
                    }
                    startTime = params.expireTime;
                }
                if (startTime > 0L) {
                    params.startTime = startTime;
                    this.retryHandler.onResult(params);
                }
            }
        } catch (JobException error) {
            error.getLocalizedMessage();
        } catch (Throwable ignore) {
        }
    }

    public RequestTask(@NonNull RequestConfig params, @NonNull ResourceResolver requestHandler, @NonNull LoadListener listener, @Nullable Marker7 jobListener) {

        this.params = params;
        this.dispatcher = requestHandler;
        this.retryHandler = listener;
        this.listener = jobListener;
    }
}
