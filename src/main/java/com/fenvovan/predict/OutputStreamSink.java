/*
 * Copies bytes from a Buffer2 into an OutputStream one segment at a time, consuming them from the
 * buffer as it goes. flush and close go straight to the stream.
 */
package com.fenvovan.predict;

import java.io.IOException;
import java.io.OutputStream;

/** Writes buffer bytes to an OutputStream, checking the timeout before each segment. */
public final class OutputStreamSink implements Sink {
    public final OutputStream out;
    public final Timeout timeout;

    public OutputStreamSink(OutputStream out, Timeout timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public final void write(Buffer2 source, long byteCount) throws IOException {
        // Validates byteCount against the buffer's size before any byte is written.
        IoUtil.checkOffsetAndCount(source.size, 0, byteCount);
        while (byteCount > 0) {
            // Checked once per segment, so a single segment's write is never cut short by the
            // timeout.
            this.timeout.throwIfReached();
            ByteSegment head = source.head;
            // At most the unread part of the head segment per pass; for example, 10000 bytes
            // spread over segments of 8192 and 1808 take two passes.
            int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
            this.out.write(head.data, head.pos, toCopy);
            // Consumes the written bytes from source, so the next pass starts at the following
            // bytes.
            source.skip(toCopy);
            byteCount -= toCopy;
        }
    }

    @Override
    public final void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void close() throws IOException {
        this.out.close();
    }

    @Override
    public final String toString() {
        return "sink(" + this.out + ")";
    }
}
