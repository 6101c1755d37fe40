/*
 * Compresses bytes into gzip format on top of another sink. The constructor writes the gzip
 * header, each write adds the bytes to a running CRC32 and passes them to a raw deflate sink, and
 * close finishes compression and appends the checksum and the uncompressed length. Header and
 * trailer go straight into the buffered sink, while compressed data goes through deflaterSink,
 * which shares that same sink.
 */
package com.fenvovan.predict;

import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements Sink {
    /**
     * Set by the first close so that later close calls do nothing.
     */
    public boolean closed;
    public final SinkBuffer sink;
    public final Deflater deflater;
    public final DeflaterSink deflaterSink;
    /**
     * Checksum of the uncompressed bytes only; it is written into the trailer on close.
     */
    public final CRC32 crc;

    @Override
    public final void flush() throws IOException {
        this.deflaterSink.flush();
    }

    public GzipSink(Sink sink) {
        this.sink = new SinkBuffer(sink);
        // Level -1 selects the default compression level, and nowrap true makes Deflater emit raw
        // deflate data with no zlib header or trailer, so this class writes the gzip framing
        // itself.
        this.deflater = new Deflater(-1, true);
        this.deflaterSink = new DeflaterSink(this.sink, this.deflater);
        this.crc = new CRC32();
        // gzip header
        Buffer2 buffer = this.sink.buffer;
        // The ten header bytes are two ID bytes, the compression-method byte, a zero flags byte, a
        // zero four-byte modification time, zero extra flags and a zero OS byte.
        buffer.writeShort(8075);
        buffer.writeByte(8);
        buffer.writeByte(0);
        buffer.writeInt(0);
        buffer.writeByte(0);
        buffer.writeByte(0);
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final void write(Buffer2 source, long byteCount) throws IOException {
        // A negative byteCount throws IllegalArgumentException, and zero returns without touching
        // the checksum or the deflater.
        boolean negative = true;
        Preconditions.checkNotNull(source, "source");
        if (byteCount >= 0) {
            negative = false;
        }
        if (!negative) {
            if (byteCount != 0) {
                ByteSegment head = source.head;
                long remaining = byteCount;
                // feed the written bytes into the checksum
                while (true) {
                    ByteSegment byteSegment = head;
                    Preconditions.checkSegment(byteSegment);
                    if (remaining <= 0) {
                        break;
                    }
                    // This walks the segment chain from source.head. For example, with byteCount
                    // 10 and segments holding 6 and 8 readable bytes, it checksums 6 then 4 and
                    // stops.
                    int min = (int) Math.min(remaining, byteSegment.limit - byteSegment.pos);
                    this.crc.update(byteSegment.data, byteSegment.pos, min);
                    remaining -= min;
                    head = byteSegment.next;
                }
                // The checksum is taken from the source segments first, and then the full count is
                // handed to the deflater sink.
                this.deflaterSink.write(source, byteCount);
                return;
            }
            return;
        }
        String concatMessage = Preconditions.concatMessage("byteCount < 0: ", byteCount);
        throw new IllegalArgumentException(concatMessage.toString());
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            Throwable thrown = null;
            try {
                // Finishing marks the end of input, so the following deflate call can write the
                // final compressed output ahead of the trailer.
                this.deflaterSink.deflater.finish();
                this.deflaterSink.deflate(false);
                // The trailer is the CRC and then the input length, both as little-endian 32-bit
                // ints. The cast keeps only the low 32 bits, so 5,000,000,000 bytes are stored as
                // 705,032,704.
                this.sink.writeIntLe((int) this.crc.getValue());
                this.sink.writeIntLe((int) this.deflater.getBytesRead());
            } catch (Throwable e) {
                thrown = e;
            }
            // Each cleanup step runs even when an earlier one threw, and only the first throwable
            // is kept.
            try {
                this.deflater.end();
            } catch (Throwable e) {
                if (thrown == null) {
                    thrown = e;
                }
            }
            try {
                this.sink.close();
            } catch (Throwable e) {
                if (thrown == null) {
                    thrown = e;
                }
            }
            // This is set before any rethrow, so a failed close is not retried by a second call.
            this.closed = true;
            if (thrown != null) {
                throw sneakyThrow(thrown);
            }
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so a checked IOException leaves close as it is
        // instead of being wrapped. The RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
