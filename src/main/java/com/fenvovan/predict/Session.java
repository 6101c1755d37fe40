package com.fenvovan.predict;

/**
 * The signed-in session a request is made for. No member of it is called yet.
 */
public final class Session {
    /** A piece of work a SessionController runs for a session (SwitchRunnable kind 3). */
    public interface Task {
    }
}
