/*
 * Adapts a blocking InputStream to the Source interface used by SourceBuffer. Each read fills free
 * space in the sink's last segment, never past 8192 bytes per segment, and moves the segment's
 * limit and the buffer's size forward together.
 */
package com.fenvovan.predict;

import java.io.IOException;
import java.io.InputStream;

/** Reads an InputStream into buffer segments, checking the timeout before each read. */
public final class InputStreamSource implements Source {
    public final InputStream input;
    public final Timeout timeout;

    public InputStreamSource(InputStream input, Timeout timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) throws IOException {
        // A zero count returns at once, before the timeout check and without touching the sink.
        if (byteCount == 0) {
            return 0;
        }
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        this.timeout.throwIfReached();
        ByteSegment tail = sink.writableSegment(1);
        // A read never crosses a segment's end. With 8000 bytes already in the tail and byteCount
        // 1000, at most 192 bytes are copied, so a read may return fewer bytes than were asked
        // for.
        int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
        int bytesRead = this.input.read(tail.data, tail.limit, maxToCopy);
        if (bytesRead == -1) {
            // A segment taken only for this read goes back to the pool.
            if (tail.pos == tail.limit) {
                sink.head = tail.pop();
                BufferPool.recycle(tail);
            }
            return -1;
        }
        // limit and size must move together, or the buffer's byte count would disagree with its
        // segments.
        tail.limit += bytesRead;
        sink.size += bytesRead;
        return bytesRead;
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    @Override
    public final String toString() {
        return "source(" + this.input + ")";
    }
}
