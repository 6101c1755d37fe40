/*
 * Runnable that calls the callback's no-argument onFailure when run; the exception stays in its
 * field and is not passed along.
 */
package com.fenvovan.predict;

public final class FailureNotifier implements Runnable {
    public final CallbackHost.Callback callback;
    public final Exception error;

    public FailureNotifier(CallbackHost.Callback callback, Exception exception) {
        this.callback = callback;
        this.error = exception;
    }

    @Override
    public final void run() {
        this.callback.onFailure();
    }
}
