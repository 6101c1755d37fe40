/*
 * Forwards writes, flushes and close to the wrapped sink. The timeout is checked only before write
 * and flush, so a reached timeout throws before any byte is handed on. close skips the check, so
 * the sink can still be closed after its deadline has passed.
 */
package com.fenvovan.predict;

import java.io.IOException;

/** Binds a sink to a timeout: each write and flush first checks it, and timeout() returns it. */
public final class BufferedSinkImpl implements Sink {
    public final Timeout timeout;
    public final Sink sink;

    public BufferedSinkImpl(Timeout timeout, Sink sink) {
        this.timeout = timeout;
        this.sink = sink;
    }

    @Override
    public final void write(Buffer2 source, long byteCount) throws IOException {
        this.timeout.throwIfReached();
        this.sink.write(source, byteCount);
    }

    @Override
    public final void flush() throws IOException {
        this.timeout.throwIfReached();
        this.sink.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void close() throws IOException {
        this.sink.close();
    }

    @Override
    public final String toString() {
        return "sink(" + this.sink + ")";
    }
}
