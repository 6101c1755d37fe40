/*
 * Session state kept in static fields that the indexing task and its callers share; the session id
 * is made lazily under the class lock.
 */
package com.fenvovan.predict;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State of the app-indexing session that the SDK code copied into the tree keeps (SwitchCityTask
 * kind 5): the device session id, whether indexing is on, the listener watching for it, and
 * whether a session check is still pending.
 */
public final class AppIndexingHelper {
    public static final AppIndexingHelper INSTANCE = new AppIndexingHelper();
    /**
     * Starts false; being atomic, it can be switched on one thread and read on others without
     * locking.
     */
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    /**
     * volatile, so a change made on one thread is seen by others; getSessionId fills it when it is
     * null.
     */
    public static volatile String session;
    public static volatile AppIndexingListener listener;
    public static volatile boolean pending;

    /** The device session id: a random UUID made on first use, kept until session is cleared. */
    public static synchronized String getSessionId() {
        // The class lock makes two first callers get the same id, not two different UUIDs.
        if (session == null) {
            session = UUID.randomUUID().toString();
        }
        return session;
    }
}
