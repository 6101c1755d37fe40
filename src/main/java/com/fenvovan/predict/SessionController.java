package com.fenvovan.predict;

/**
 * Runs the work queued for a session (SwitchRunnable kind 3 hands it one task).
 */
public interface SessionController {
    void process(Session.Task task);
}
