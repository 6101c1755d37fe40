/*
 * Delayed task that runs a wrapped Runnable and then tells its Scheduler listener that the task is
 * done. toString gives the class name, identity hash, delay and listener for logging.
 */
package com.fenvovan.predict;

public final class ScheduledRunnableTask extends DelayedTask {
    public final Runnable task;
    public ScheduledRunnableTask(Runnable task, long delayMillis, Scheduler listener) {
        super(delayMillis, listener);

        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            listener.onTaskComplete();
        }
    }

    public String toString() {
        // Example output: "Task[Foo@1a2b, 500, <listener>]" for a Foo runnable delayed by 500.
        return StringBuilders.of("Task[").append(Preconditions.getClassName(task)).append('@').append(Preconditions.identityHashCode(task)).append(", ").append(delayMillis)
                .append(", ").append(listener).append(']').toString();
    }
}
