/*
 * Task that sends an HTTP/2 window update for one stream through a Connection's writer. If the
 * write throws an IOException, it closes the connection with 2 for both arguments and ignores any
 * failure of that close.
 */
package com.fenvovan.predict;

import java.io.IOException;

public final class WindowUpdateTask extends NamedRunnable {
    public final Connection connection;

    public final int streamId;
    public final int increment;

    public WindowUpdateTask(Connection connection, Object[] objArr, int i, int i2) {
        // The format takes a string and then an integer from objArr.
        super("OkHttp %s stream %d", objArr);
        this.connection = connection;
        this.streamId = i;
        this.increment = i2;
    }

    @Override
    public final void execute() {
        try {
            Connection connection = this.connection;
            int i = this.streamId;
            int i2 = this.increment;
            // increment is the number of extra bytes the peer may send on streamId, and stream 0
            // applies the update to the whole connection.
            connection.writer.windowUpdate(i, i2);
        } catch (IOException unused) {
            Connection connection2 = this.connection;
            try {
                connection2.close(2, 2);
            } catch (IOException unused2) {
            }
        }
    }
}
