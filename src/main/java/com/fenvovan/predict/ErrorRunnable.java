/*
 * Wraps a callback and a kind so the ending can run later as a plain Runnable.
 */
package com.fenvovan.predict;

/**
 * Ends an HTTP call without a body: kind 1 (canceled) calls onStart, kind 0 (no body) calls
 * release.
 */
public final class ErrorRunnable implements Runnable {
    public final DownsampledBitmapDecoder callback;
    public final int kind;

    public ErrorRunnable(DownsampledBitmapDecoder callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 1, not only 0, falls through to release.
        if (this.kind == 1) {
            this.callback.onStart();
        } else {
            this.callback.release();
        }
    }
}
