/*
 * Lets Android's media framework read media held in memory, treating the buffer's limit as the
 * total size.
 */
package com.fenvovan.predict;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    @Override
    public final int readAt(long position, byte[] destination, int offset, int size) {
        // A read at or past the limit reports end of stream.
        if (position >= this.buffer.limit()) return -1;

        ((Buffer) this.buffer).position((int) position);
        // Example: with limit 100, a read at position 90 for size 32 copies just 10 bytes.
        int bytesRead = Math.min(size, this.buffer.remaining());

        this.buffer.get(destination, offset, bytesRead);

        return bytesRead;
    }

    @Override
    public final long getSize() {
        return (long) this.buffer.limit();
    }

    @Override
    public final void close() {}

    public ByteBufferMediaDataSource(ByteBuffer buffer) {
        super();
        this.buffer = buffer;
    }
}
