/*
 * Passes DownsampledBitmapDecoder notifications on to a Callback. Errors go through
 * MessageRouter.deliverError, and onStart and release each call one callback method.
 */
package com.fenvovan.predict;

public final class ForwardingCallback extends DownsampledBitmapDecoder {
    public final Callback callback;

    public ForwardingCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(String str) {
        // The error text and the callback are handed over unchanged.
        MessageRouter.deliverError(str, this.callback);
    }

    /**
     * onStart reports onCanceled, and release reports onFailure.
     */
    @Override
    public final void onStart() {
        this.callback.onCanceled();
    }

    @Override
    public final void release() {
        this.callback.onFailure();
    }
}
