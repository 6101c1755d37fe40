/*
 * Passes success and error callbacks to a delegate through the given executor, so the delegate
 * runs on the executor's thread and not on the caller's.
 */
package com.fenvovan.predict;

import java.util.concurrent.ExecutorService;

public final class ExecutorCallbackWrapper implements ResultCallback {
    public final ResultCallback delegate;
    public final ExecutorService executor;

    @Override
    public final void onSuccess(String str, String str2) {
        ResultCallback callback = this.delegate;
        // When the delegate is null the result is dropped and nothing is submitted. The field is
        // final, so the runnable calls the same delegate that was checked.
        if (callback != null) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    ExecutorCallbackWrapper.this.delegate.onSuccess(str, str2);
                }
            });
        }
    }

    @Override
    public final void onError(String str, String str2) {
        ResultCallback callback = this.delegate;
        if (callback != null) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    ExecutorCallbackWrapper.this.delegate.onError(str, str2);
                }
            });
        }
    }

    public ExecutorCallbackWrapper(ExecutorService executorService, ResultCallback callback) {
        this.delegate = callback;
        this.executor = executorService;
    }
}
