/*
 * Posted as a Runnable so the progress callback runs on the handler's thread. run casts callback
 * to ProgressCallback, so a callback of any other type throws ClassCastException.
 */
package com.fenvovan.predict;

/**
 * Tells a request's progress callback, on the handler's thread, that the upload has got further
 * (ProgressNotifier); done and step are the byte counts it had when it posted this.
 */
public final class ProgressRunnable implements Runnable {
    /**
     * Stored as the plain RequestCallback type; run treats it as a ProgressCallback.
     */
    public final ParamVisitor.RequestCallback callback;
    public final long done;
    public final long step;

    public ProgressRunnable(ParamVisitor.RequestCallback callback, long done, long step) {
        this.callback = callback;
        this.done = done;
        this.step = step;
    }

    @Override
    public final void run() {
        ((ParamVisitor.ProgressCallback) this.callback).onProgress();
    }
}
