/*
 * Wraps a Source with a Buffer2. Every reading method first uses what buffer already holds and
 * pulls up to 8192 more bytes from the source only when it needs them. read, exhausted, request,
 * skip and readString all share buffer, so bytes fetched by request stay there for the next read.
 * All of them call checkOpen, and close empties buffer after closing the source.
 */
package com.fenvovan.predict;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Buffers a source: reads from the source in segment-sized steps into buffer and serves reads
 * from there.
 */
public final class SourceBuffer implements BufferedSource {
    public final Buffer2 buffer = new Buffer2();
    public final Source source;
    public boolean closed;

    public SourceBuffer(Source source) {
        this.source = source;
    }

    @Override
    public final Buffer2 getBuffer() {
        return this.buffer;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) throws IOException {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        checkOpen();
        // The source is asked only when buffer is empty, so a call can return fewer bytes than
        // requested; with 3 bytes buffered, read(sink, 10) returns 3 without touching the source.
        if (this.buffer.size == 0) {
            long read = this.source.read(this.buffer, 8192);
            if (read == -1) {
                return -1;
            }
        }
        return this.buffer.read(sink, Math.min(byteCount, this.buffer.size));
    }

    @Override
    public final boolean exhausted() throws IOException {
        checkOpen();
        return this.buffer.size == 0 && this.source.read(this.buffer, 8192) == -1;
    }

    @Override
    public final boolean request(long byteCount) throws IOException {
        checkOpen();
        // request(0) returns true without reading; otherwise it reads until buffer holds byteCount
        // bytes or the source ends.
        while (this.buffer.size < byteCount) {
            if (this.source.read(this.buffer, 8192) == -1) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void skip(long byteCount) throws IOException {
        checkOpen();
        while (byteCount > 0) {
            // Bytes skipped before the source ends stay skipped when EOFException is thrown.
            if (this.buffer.size == 0 && this.source.read(this.buffer, 8192) == -1) {
                throw new EOFException();
            }
            long toSkip = Math.min(byteCount, this.buffer.size);
            this.buffer.skip(toSkip);
            byteCount -= toSkip;
        }
    }

    @Override
    public final String readString(Charset charset) throws IOException {
        checkOpen();
        while (this.source.read(this.buffer, 8192) != -1) {
            // keep reading until the source ends
        }
        return this.buffer.readString(this.buffer.size, charset);
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        // closed is set before source.close, so a close that throws still marks this as closed but
        // leaves buffer unemptied.
        this.closed = true;
        this.source.close();
        this.buffer.skip(this.buffer.size);
    }

    private void checkOpen() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
    }

    @Override
    public final String toString() {
        return "buffer(" + this.source + ")";
    }
}
