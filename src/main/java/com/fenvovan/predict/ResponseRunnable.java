/*
 * Captures a callback, the text and where the text came from, so the delivery can run later, for
 * example after being posted to another thread.
 */
package com.fenvovan.predict;

/**
 * Hands a response body to the callback's onError, the success hook of the HTTP callbacks.
 * fromNetwork is 0 for a disk-cache hit and 1 for a network response.
 */
public final class ResponseRunnable implements Runnable {
    public final DownsampledBitmapDecoder callback;
    public final String text;
    public final int fromNetwork;

    public ResponseRunnable(DownsampledBitmapDecoder callback, String text, int fromNetwork) {
        this.callback = callback;
        this.text = text;
        this.fromNetwork = fromNetwork;
    }

    @Override
    public final void run() {
        this.callback.onError(this.text);
    }
}
