/*
 * Wraps a Runnable so that it first lowers the calling thread's priority to nice value 10, below
 * the default 0, and then runs.
 */
package com.fenvovan.predict;

public final class PriorityRunnable implements Runnable {
    public final Runnable runnable;

    public PriorityRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        android.os.Process.setThreadPriority(10);
        this.runnable.run();
    }
}
