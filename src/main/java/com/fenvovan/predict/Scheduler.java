/*
 * Single no-argument callback; an implementation can be given as a lambda.
 */
package com.fenvovan.predict;

/**
 * Told when a task it scheduled has run.
 */
public interface Scheduler {
    void onTaskComplete();
}
