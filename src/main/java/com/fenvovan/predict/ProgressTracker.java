/*
 * Holds a batch's handler and listener list, which other classes read and change directly.
 * ProgressCallback extends ProgressListener, so a listener that also wants byte progress
 * implements a single interface.
 */
package com.fenvovan.predict;

import android.os.Handler;

import java.util.ArrayList;

/**
 * A batch of requests sent together, with the listeners that hear its progress and its end
 * (ProgressOutputStream, SwitchRunnable kind 4). Callbacks are posted to handler, or run on the
 * sending thread when it is null.
 */
public final class ProgressTracker {
    /**
     * Public and mutable; when it is null, callbacks run on the sending thread.
     */
    public Handler handler;
    public final ArrayList<ProgressListener> listeners = new ArrayList<>();

    /** Hears that every request of the batch has been answered. */
    public interface ProgressListener {
        void onFinished(ProgressTracker tracker);
    }

    /** Also hears that the batch's bytes have been written. */
    public interface ProgressCallback extends ProgressListener {
        void onComplete();
    }
}
