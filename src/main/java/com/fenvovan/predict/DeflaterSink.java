/*
 * Compresses bytes written to it with a java.util.zip.Deflater and puts the compressed output into
 * a buffered sink. write hands each source segment to the deflater, then calls deflate to drain
 * compressed bytes into the sink's buffer, and recycles each input segment once it is used up.
 * flush drains with a sync flush and then flushes the sink. close finishes the stream, ends the
 * deflater and closes the sink, in that order, and keeps only the first error.
 */
package com.fenvovan.predict;

import java.io.IOException;
import java.util.zip.Deflater;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public final class DeflaterSink implements Sink {
    public final Deflater deflater;
    public boolean closed;
    public final BufferedSink sink;

    public DeflaterSink(BufferedSink buffer, Deflater deflater) {
        this.sink = buffer;
        this.deflater = deflater;
    }

    @Override
    public final void write(Buffer2 source, long byteCount) throws IOException {
        Preconditions.checkNotNullParameter(source, "source");
        IoUtil.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
            ByteSegment segment = source.head;
            Preconditions.checkNotNull(segment);
            // Takes at most one segment per pass. For example, byteCount 10000 with 8192 readable
            // bytes in the head gives count 8192, and the next pass takes the remaining 1808 from
            // the following segment.
            int count = (int) Math.min(byteCount, segment.limit - segment.pos);
            this.deflater.setInput(segment.data, segment.pos, count);
            // deflate(false) returns only once the deflater needs input, so all count bytes have
            // been consumed before the segment can be recycled below.
            deflate(false);
            long consumed = (long) count;
            source.size -= consumed;
            segment.pos += count;
            if (segment.pos == segment.limit) {
                source.head = segment.pop();
                BufferPool.recycle(segment);
            }
            byteCount -= consumed;
        }
    }

    @IgnoreJRERequirement
    public final void deflate(boolean syncFlush) throws IOException {
        Buffer2 buffer = this.sink.buffer();
        while (true) {
            ByteSegment segment = buffer.writableSegment(1);
            int deflated;
            if (syncFlush) {
                // Flush mode 2 is Deflater.SYNC_FLUSH, which pushes out all pending compressed
                // data. Output fills the free space between limit and 8192.
                deflated = this.deflater.deflate(segment.data, segment.limit, 8192 - segment.limit, 2);
            } else {
                deflated = this.deflater.deflate(segment.data, segment.limit, 8192 - segment.limit);
            }
            if (deflated > 0) {
                segment.limit += deflated;
                buffer.size += (long) deflated;
                // Passes finished segments on to the underlying sink as output builds up.
                this.sink.emitCompleteSegments();
            } else if (this.deflater.needsInput()) {
                // A segment that received no output is taken out of the buffer and returned to the
                // pool instead of being left empty.
                if (segment.pos == segment.limit) {
                    buffer.head = segment.pop();
                    BufferPool.recycle(segment);
                }
                return;
            }
        }
    }

    @Override
    public final void flush() throws IOException {
        deflate(true);
        this.sink.flush();
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            Throwable throwable;
            try {
                this.deflater.finish();
                deflate(false);
                throwable = null;
            } catch (Throwable finishError) {
                throwable = finishError;
            }
            try {
                this.deflater.end();
            } catch (Throwable endError) {
                if (throwable == null) {
                    throwable = endError;
                }
            }
            try {
                this.sink.close();
            } catch (Throwable closeError) {
                if (throwable == null) {
                    throwable = closeError;
                }
            }
            // closed is set even when a step failed, so a second close does nothing.
            this.closed = true;
            if (throwable != null) {
                // Only the first failure is rethrown, unwrapped; later failures are dropped.
                throw sneakyThrow(throwable);
            }
        }
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final String toString() {
        return "DeflaterSink(" + this.sink + ')';
    }

    // Rethrows the given throwable as is, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
