package com.fenvovan.predict;

/**
 * Runs one of two target callbacks on the thread this is posted to.
 */
public final class CallbackDispatchRunnable implements Runnable {
    public final int action;

    public final DownsampledBitmapDecoder target;

    public CallbackDispatchRunnable(DownsampledBitmapDecoder downsampledBitmapDecoder, int i) {
        this.action = i;
        this.target = downsampledBitmapDecoder;
    }

    @Override
    public final void run() {
        // Action 0 calls onStart; any other value, not just 1, calls release.
        switch (this.action) {
            case 0:
                this.target.onStart();
                return;
            default:
                this.target.release();
                return;
        }
    }
}
