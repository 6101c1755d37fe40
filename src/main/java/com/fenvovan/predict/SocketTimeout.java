/*
 * Extends Timeout so that an interrupt or a reached deadline also closes the socket before the
 * InterruptedIOException propagates.
 */
package com.fenvovan.predict;

import java.io.IOException;
import java.net.Socket;

/**
 * Timeout of a socket's streams: when the deadline is reached the socket is closed, which also
 * unblocks the other stream of the same socket.
 */
public final class SocketTimeout extends Timeout {
    public final Socket socket;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void throwIfReached() throws IOException {
        try {
            super.throwIfReached();
        } catch (IOException e) {
            // A failure while closing is swallowed so the caller sees the original timeout
            // exception.
            try {
                socket.close();
            } catch (Exception ignored) {
            }
            throw e;
        }
    }
}
