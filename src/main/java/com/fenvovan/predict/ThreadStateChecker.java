/*
 * Answers from Thread.getState: NEW, RUNNABLE and TERMINATED all return false, and the state may
 * change right after the call.
 */
package com.fenvovan.predict;

public final class ThreadStateChecker {

    /**
     * True while the thread waits on a monitor, a lock or a timed wait instead of running.
     */
    public static boolean isBlocked(Thread thread) {
        Thread.State state = thread.getState();
        return state == Thread.State.BLOCKED || state == Thread.State.WAITING || state == Thread.State.TIMED_WAITING;
    }
}
