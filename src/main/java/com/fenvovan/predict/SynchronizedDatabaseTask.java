/*
 * A Callable that opens the database through CallbackHost.openDatabase while holding the host's
 * monitor. Other code synchronizing on the same host is serialized with it.
 */
package com.fenvovan.predict;

import java.util.concurrent.Callable;

public final class SynchronizedDatabaseTask implements Callable {
    public final CallbackHost database;

    public SynchronizedDatabaseTask(CallbackHost database) {
        this.database = database;
    }

    @Override
    public final Object call() throws Exception {
        synchronized (this.database) {
            return CallbackHost.openDatabase(this.database);
        }
    }
}
