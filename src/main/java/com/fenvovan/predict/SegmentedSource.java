/*
 * Tees a source into a sink: every successful read is copied into the sink, end of stream closes
 * the sink, and a read failure aborts asyncTimeout. The closed flag makes sure only one of these
 * finishing steps happens, and it happens at most once.
 */
package com.fenvovan.predict;

import java.io.IOException;

public final class SegmentedSource implements Source {
    public final BufferedSource source;
    public final BufferedSink sink;
    public final NetworkCall asyncTimeout;
    public boolean closed;

    public SegmentedSource(BufferedSource source, NetworkCall asyncTimeout, BufferedSink sink) {
        this.source = source;
        this.asyncTimeout = asyncTimeout;
        this.sink = sink;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) throws IOException {
        long read;
        try {
            read = source.read(sink, byteCount);
        } catch (IOException e) {
            // Aborts once on the first failure, then rethrows the original exception.
            if (!closed) {
                closed = true;
                asyncTimeout.abort();
            }
            throw e;
        }
        if (read == -1) {
            if (!closed) {
                closed = true;
                this.sink.close();
            }
            return -1;
        } else {
            // Mirror the bytes just read into the sink.
            sink.copyTo(this.sink.buffer(), sink.size - read, read);
            this.sink.emitCompleteSegments();
            return read;
        }
    }

    @Override
    public final Timeout timeout() {
        return source.timeout();
    }

    @Override
    public final void close() throws IOException {
        if (!closed) {
            // If IoUtils.discard returns false, the call is aborted; either way the underlying
            // source is closed next.
            boolean success = IoUtils.discard(this);
            if (!success) {
                closed = true;
                asyncTimeout.abort();
            }
        }
        source.close();
    }
}
