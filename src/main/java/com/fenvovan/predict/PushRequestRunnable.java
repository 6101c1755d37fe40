/*
 * Task that turns down a pushed stream: it resets the stream by id, then removes the id from the
 * connection's pending push requests.
 */
package com.fenvovan.predict;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class PushRequestRunnable extends NamedRunnable {
    public final int streamId;
    public final List requestHeaders;
    public final Connection connection;

    public PushRequestRunnable(Connection connection, Object[] objArr, int streamId, List list) {
        super("OkHttp %s Push Request[%s]", objArr);
        this.connection = connection;
        this.streamId = streamId;
        this.requestHeaders = list;
    }

    @Override
    public final void execute() {
        // Throws NullPointerException before writing anything if the connection has no push
        // observer.
        Objects.requireNonNull(connection.pushObserver);
        try {
            // The id leaves pendingPushRequests only after resetStream returns; an IOException
            // skips the removal.
            connection.writer.resetStream(streamId, 6);
            // Removal runs under the connection's lock.
            synchronized (connection) {
                connection.pendingPushRequests.remove(streamId);
            }
        } catch (IOException ioException) {
        }
    }
}
