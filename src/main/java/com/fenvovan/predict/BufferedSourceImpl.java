/*
 * Forwards reads and close to the wrapped source. The timeout is checked before each read, so a
 * reached timeout throws before the source is asked for bytes; close runs without that check. read
 * returns whatever the wrapped source returns, including -1.
 */
package com.fenvovan.predict;

import java.io.IOException;

/** Binds a source to a timeout: each read first checks it, and timeout() returns it. */
public final class BufferedSourceImpl implements Source {
    public final Timeout timeout;
    public final Source source;

    public BufferedSourceImpl(Timeout timeout, Source source) {
        this.timeout = timeout;
        this.source = source;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) throws IOException {
        this.timeout.throwIfReached();
        return this.source.read(sink, byteCount);
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final String toString() {
        return "source(" + this.source + ")";
    }
}
