/*
 * Named task that forgets a pushed stream by removing its id from the connection's
 * currentPushRequests while holding the connection's lock.
 */
package com.fenvovan.predict;

import java.util.Objects;

public final class PushResetTask extends NamedRunnable {
    public final Http2Connection connection;
    public final int streamId;

    public PushResetTask(Http2Connection http2Connection, Object[] objArr, int streamId, int errorCode) {
        super("OkHttp %s Push Reset[%s]", objArr);
        this.connection = http2Connection;
        this.streamId = streamId;
    }

    @Override
    public final void execute() {
        // Throws NullPointerException when the connection has no push observer, before anything is
        // removed.
        Objects.requireNonNull(this.connection.pushObserver);

        synchronized (this.connection) {
            this.connection.currentPushRequests.remove(this.streamId);
        }
    }
}
