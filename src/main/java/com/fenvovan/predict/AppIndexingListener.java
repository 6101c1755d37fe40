package com.fenvovan.predict;

/**
 * Watches the screen for app indexing while an indexing session is on (AppIndexingHelper.listener).
 */
public interface AppIndexingListener {
    /** Stops watching. */
    void dispose();
}
