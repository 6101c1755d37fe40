/*
 * Applies a settings frame received from the peer to the connection's okHttpSettings and sends the
 * result through the connection's writer. It then adjusts the window of every open stream by the
 * change in initial window size and queues an acknowledgement task. The writer lock is taken
 * before the connection lock, and the merge and stream snapshot happen under both. Stream windows
 * are changed only after both locks are released, each under that stream's own lock.
 */
package com.fenvovan.predict;

import com.fenvovan.predict.Connection.Reader;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

public final class SettingsAckTask extends NamedRunnable {

    public final Reader reader;
    /**
     * Always false through the only constructor shown.
     */
    public final boolean clearPrevious;
    public final Settings peerSettings;

    @Override
    public final void execute() {
        final long delta;
        final Stream[] streamsToNotify;
        Reader reader = this.reader;
        boolean clearPrevious = this.clearPrevious;
        Settings peerSettings = this.peerSettings;
        synchronized (reader.connection.writer) {
            synchronized (reader.connection) {
                // Read before merging so the change in window size can be measured against it.
                int previousSize = reader.connection.okHttpSettings.getInitialWindowSize();
                if (clearPrevious) {
                    Settings settings = reader.connection.okHttpSettings;
                    settings.mask = 0;
                    Arrays.fill(((int[])settings.values), 0);
                }

                Settings settings = reader.connection.okHttpSettings;
                Objects.requireNonNull(settings);

                // Only IDs 0 to 9 whose bit is set in the peer's mask are copied. A mask of
                // 0b10010 copies IDs 1 and 4 and leaves the rest as they were.
                for(int i = 0; i < 10; ++i) {
                    boolean l = (1 << i & peerSettings.mask) != 0;
                    if (l) {
                        settings.set(i, ((int[])peerSettings.values)[i]);
                    }
                }

                int peerInitialWindowSize = reader.connection.okHttpSettings.getInitialWindowSize();
                // A result of -1 or an unchanged size gives delta 0 and no stream updates. Going
                // from 65535 to 131070 gives a delta of 65535.
                if (peerInitialWindowSize != -1 && peerInitialWindowSize != previousSize) {
                    delta = peerInitialWindowSize - previousSize;
                    if (!reader.connection.streams.isEmpty()) {
                        // The streams are copied into an array so they can be updated after the
                        // connection lock is released.
                        streamsToNotify = (Stream[]) reader.connection.streams.values().toArray(new Stream[reader.connection.streams.size()]);
                    } else {
                        streamsToNotify = null;
                    }
                } else {
                    delta = 0L;
                    streamsToNotify = null;
                }
            }

            try {
                reader.connection.writer.applySettings(reader.connection.okHttpSettings);
            } catch (IOException e) {
                Connection connection = reader.connection;
                Objects.requireNonNull(connection);
                try {
                    // A write failure closes the connection. An IOException thrown while closing
                    // is swallowed, so execute() never throws from this step.
                    connection.close(2, 2);
                } catch (IOException ignored) {
                    // the connection is already failing
                }
            }
        }

        if (streamsToNotify != null) {
            for (Stream stream : streamsToNotify) {
                synchronized(stream) {
                    // A negative delta shrinks the window without waking anyone. A positive one
                    // wakes all threads waiting on that stream's monitor.
                    stream.windowSize += delta;
                    if (delta > 0L) {
                        stream.notifyAll();
                    }
                }
            }
        }

        Reader reader1 = this.reader;
        // The acknowledgement is always queued on the shared executor, even if applying the
        // settings failed.
        Connection.executor.execute((new AckReplyTask(reader1, reader1.connection.readerThread)));
    }

    /**
     * args are passed with the name pattern to NamedRunnable.
     */
    public SettingsAckTask(Reader reader, Object[] args, Settings peerSettings) {
        super("OkHttp %s ACK Settings", args);
        this.reader = reader;
        this.clearPrevious = false;
        this.peerSettings = peerSettings;
    }
}
