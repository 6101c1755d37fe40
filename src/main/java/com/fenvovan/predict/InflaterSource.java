/*
 * Inflates compressed bytes from a buffered source into the sink buffer's writable segment, then
 * skips the source bytes the inflater has consumed. Each read loops until it inflates at least one
 * byte, reaches the end of the stream, or finds the input ending too early. pendingBytes counts
 * bytes handed to the inflater but not yet skipped from the source.
 */
package com.fenvovan.predict;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {
    public boolean closed;
    public final BufferedSource source;
    public final Inflater inflater;
    public int pendingBytes;

    public InflaterSource(BufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) throws IOException {
        Preconditions.checkNotNullParameter(sink, "sink");

        while (!closed) {
            try {
                ByteSegment segment = sink.writableSegment(1);
                // Caps the inflate at the room left below 8192 in the segment; with limit 8000 and
                // byteCount 1000 this gives 192.
                int toRead = (int) Math.min(byteCount, 8192 - segment.limit);
                int inflated;

                // Input is refilled only once the inflater has used all of its previous input.
                if (inflater.needsInput() && !source.exhausted()) {
                    ByteSegment s = source.getBuffer().head;
                    Preconditions.checkNotNull(s);
                    pendingBytes = s.limit - s.pos;
                    inflater.setInput(s.data, s.pos, pendingBytes);
                }

                // inflate() returns 0 if no progress made (needs more input)
                inflated = inflater.inflate(segment.data, segment.limit, toRead);

                // Skip the input bytes the inflater has consumed
                if (pendingBytes != 0) {
                    // Bytes actually consumed are those handed over minus those still remaining:
                    // 100 pending with 30 remaining skips 70 and leaves 30 pending.
                    int trulyInput = pendingBytes - inflater.getRemaining();
                    pendingBytes -= trulyInput;
                    source.skip(trulyInput);
                }

                if (inflated > 0) {
                    segment.limit += inflated;
                    sink.size += inflated;
                    return inflated;
                }

                // Return buffer to the shared buffer pool
                if (segment.pos == segment.limit) {
                    sink.head = segment.pop();
                    BufferPool.recycle(segment);
                }

                // A finished stream, or one that needs a dictionary, ends the read with -1.
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1;
                }

                // Nothing was inflated and the stream is unfinished, yet the source has no more
                // bytes.
                if (source.exhausted()) {
                    throw new EOFException("source exhausted prematurely");
                }
            } catch (DataFormatException e) {
                throw new IOException(e);
            }
        }

        // The loop exits only after close, so reading a closed source fails here.
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public void close() throws IOException {
        // A repeated close does nothing; the inflater is ended before the source is closed.
        if (closed) return;

        // End the inflater
        inflater.end();
        closed = true;
        source.close();
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }
}
