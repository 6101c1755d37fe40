/*
 * Holds the thread it was created for; the field never changes.
 */
package com.fenvovan.predict;

/**
 * The poster of one thread.
 */
public final class ThreadPoster implements Poster {
    public final Thread thread;

    public ThreadPoster(Thread thread) {
        this.thread = thread;
    }
}
