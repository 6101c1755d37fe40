package com.fenvovan.predict;

import java.util.Objects;

/** 引用队列工作线程 */
public final class QueueWorker implements Runnable {

    public QueueWorker(ActiveResourceTracker queue) {
        super();
        this.queue = queue;
    }

    public final ActiveResourceTracker queue;

    /**
     * Returns only when interrupted. remove() blocks until a reference is enqueued; on interruption
     * the flag is restored and the worker exits.
     */
    @Override
    public final void run () {
        ActiveResourceTracker cleanReference = queue;
        Objects.requireNonNull(cleanReference);
        // 遍历引用
        while (true) {
            try {
                while (true) {
                    cleanReference.cleanupReference(
                            (ActiveResourceTracker.ResourceWeakReference) cleanReference.resourceQueue.remove());
                }
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
