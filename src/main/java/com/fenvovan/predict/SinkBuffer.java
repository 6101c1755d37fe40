/*
 * Wraps a Sink with a Buffer2 so that small writes collect in memory. Each write method appends to
 * buffer and then calls emitCompleteSegments, which hands only full segments to the sink and keeps
 * the partial tail. flush sends the tail too and then flushes the sink; close sends the tail but
 * does not flush. Every method except close and timeout calls checkOpen first, so using the
 * wrapper after close throws IllegalStateException.
 */
package com.fenvovan.predict;

import java.io.IOException;

/**
 * Buffers a sink: writes collect in buffer, and complete segments are passed on to the sink as
 * they fill.
 */
public final class SinkBuffer implements BufferedSink {
    public final Buffer2 buffer = new Buffer2();
    public final Sink sink;
    public boolean closed;

    public SinkBuffer(Sink sink) {
        this.sink = sink;
    }

    @Override
    public final Buffer2 buffer() {
        return this.buffer;
    }

    @Override
    public final void write(Buffer2 source, long byteCount) throws IOException {
        checkOpen();
        this.buffer.write(source, byteCount);
        emitCompleteSegments();
    }

    public final SinkBuffer write(byte[] source, int offset, int byteCount) throws IOException {
        checkOpen();
        this.buffer.write(source, offset, byteCount);
        emitCompleteSegments();
        return this;
    }

    /** Little-endian. */
    public final SinkBuffer writeIntLe(int i) throws IOException {
        checkOpen();
        // writeInt receives the byte-reversed value, so 0x01020304 is passed as 0x04030201.
        this.buffer.writeInt(Integer.reverseBytes(i));
        emitCompleteSegments();
        return this;
    }

    @Override
    public final void emitCompleteSegments() throws IOException {
        checkOpen();
        // Only bytes in filled segments count here, so a single partly filled segment yields 0 and
        // nothing is sent.
        long byteCount = this.buffer.completeSegmentByteCount();
        if (byteCount > 0) {
            this.sink.write(this.buffer, byteCount);
        }
    }

    @Override
    public final void flush() throws IOException {
        checkOpen();
        if (this.buffer.size > 0) {
            this.sink.write(this.buffer, this.buffer.size);
        }
        this.sink.flush();
    }

    /** Writes what is buffered, then closes the sink; the first error is rethrown. */
    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        // The sink is still closed when this final write throws.
        IOException thrown = null;
        try {
            if (this.buffer.size > 0) {
                this.sink.write(this.buffer, this.buffer.size);
            }
        } catch (IOException e) {
            thrown = e;
        }
        try {
            this.sink.close();
        } catch (IOException e) {
            if (thrown == null) {
                thrown = e;
            }
        }
        // closed is set before rethrowing, so a failed close is never retried and later writes
        // throw IllegalStateException.
        this.closed = true;
        if (thrown != null) {
            throw thrown;
        }
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    private void checkOpen() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }
}
