/*
 * Runnable base that stores a millisecond delay and a Scheduler; the no-argument constructor uses
 * zero delay and the TaskDefaults scheduler.
 */
package com.fenvovan.predict;

public abstract class DelayedTask implements Runnable {
    public long delayMillis;
    public Scheduler listener;

    public DelayedTask() {
        this(0L, TaskDefaults.DEFAULT_SCHEDULER);
    }

    public DelayedTask(long delayMillis, Scheduler listener) {
        this.delayMillis = delayMillis;
        this.listener = listener;
    }

}
