/*
 * Creates threads that share the single name id and the daemon flag fixed at construction, so
 * threads from one factory cannot be told apart by name.
 */
package com.fenvovan.predict;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String id;
    public final boolean isDaemon;

    public NamedThreadFactory(String id, boolean isDaemon) {
        this.id = id;
        this.isDaemon = isDaemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, id);
        thread.setDaemon(isDaemon);
        return thread;
    }
}
