/*
 * Keeps a byte queue in a ring of 8192-byte segments taken from BufferPool. Writes append at the
 * tail (head.prev) through writableSegment, while reads and skips consume from head and recycle
 * each segment once its pos reaches its limit. size must equal the sum of limit minus pos over the
 * ring, so every write raises it and every skip lowers it by the same count. write(Buffer2, long)
 * and read move bytes between two buffers by copying and then skipping. copyTo copies without
 * consuming, and an empty buffer has a null head.
 */
package com.fenvovan.predict;

import java.io.EOFException;
import java.nio.charset.Charset;

/**
 * Bytes held in a circular list of ByteSegments; head is the oldest segment and size the number
 * of readable bytes.
 */
public final class Buffer2 {
    public ByteSegment head;
    public long size;

    /** Returns the tail segment, or a new one, with room for at least minimumCapacity bytes. */
    public final ByteSegment writableSegment(int minimumCapacity) {
        // 8192 is the segment size the rest of this class assumes, so a request for more than one
        // segment's worth of contiguous room cannot be met.
        if (minimumCapacity < 1 || minimumCapacity > 8192) {
            throw new IllegalArgumentException("unexpected capacity");
        }
        // On the first write the single segment links to itself both ways, forming a ring of one.
        if (this.head == null) {
            ByteSegment segment = BufferPool.take();
            this.head = segment;
            segment.prev = segment;
            segment.next = segment;
            return segment;
        }
        ByteSegment tail = this.head.prev;
        // A new segment is appended when the tail lacks contiguous room, for example limit 8190
        // with minimumCapacity 4 (8194 > 8192), or when its owner flag is false.
        if (tail.limit + minimumCapacity > 8192 || !tail.owner) {
            tail = tail.append(BufferPool.take());
        }
        return tail;
    }

    public final Buffer2 write(byte[] source, int offset, int byteCount) {
        IoUtil.checkOffsetAndCount(source.length, offset, byteCount);
        int end = offset + byteCount;
        // Each tail is filled to 8192 before a new segment is taken; writing 10000 bytes into an
        // empty buffer copies 8192, then 1808.
        while (offset < end) {
            ByteSegment tail = writableSegment(1);
            int toCopy = Math.min(end - offset, 8192 - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            offset += toCopy;
            tail.limit += toCopy;
        }
        // size is raised once, by the full count, after every byte has been copied.
        this.size += byteCount;
        return this;
    }

    /** Moves byteCount bytes from the head of source to the end of this buffer. */
    public final void write(Buffer2 source, long byteCount) {
        // Fails at once when source holds fewer than byteCount bytes, which is what lets the skip
        // below assume the bytes exist.
        IoUtil.checkOffsetAndCount(source.size, 0, byteCount);
        while (byteCount > 0) {
            ByteSegment segment = source.head;
            // Each pass moves at most the readable part of source's head segment; the bytes are
            // copied through write, not relinked as segments.
            int toMove = (int) Math.min(byteCount, segment.limit - segment.pos);
            write(segment.data, segment.pos, toMove);
            try {
                // Skipping after the copy advances source's head and recycles it once drained, so
                // the next pass sees the following segment.
                source.skip(toMove);
            } catch (EOFException e) {
                // checkOffsetAndCount above guarantees the bytes are there.
                throw new AssertionError(e);
            }
            byteCount -= toMove;
        }
    }

    /** Moves at most byteCount bytes to sink; -1 when this buffer is empty. */
    public final long read(Buffer2 sink, long byteCount) {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        // -1 marks no data, which is distinct from the 0 returned for a byteCount of 0 on a
        // non-empty buffer.
        if (this.size == 0) {
            return -1;
        }
        // The count is clamped to what is held: asking for 100 with 30 buffered moves 30.
        long count = Math.min(byteCount, this.size);
        sink.write(this, count);
        return count;
    }

    public final Buffer2 writeByte(int b) {
        ByteSegment tail = writableSegment(1);
        tail.data[tail.limit++] = (byte) b;
        this.size += 1;
        return this;
    }

    /** Big-endian. */
    public final Buffer2 writeShort(int s) {
        // Asking for two contiguous bytes keeps both bytes in one segment; writableSegment starts
        // a new one when fewer than 2 remain.
        ByteSegment tail = writableSegment(2);
        byte[] data = tail.data;
        // The high byte goes first: 0x1234 is stored as 0x12 then 0x34.
        data[tail.limit++] = (byte) (s >>> 8);
        data[tail.limit++] = (byte) s;
        this.size += 2;
        return this;
    }

    /** Big-endian. */
    public final Buffer2 writeInt(int i) {
        ByteSegment tail = writableSegment(4);
        byte[] data = tail.data;
        data[tail.limit++] = (byte) (i >>> 24);
        data[tail.limit++] = (byte) (i >>> 16);
        data[tail.limit++] = (byte) (i >>> 8);
        data[tail.limit++] = (byte) i;
        this.size += 4;
        return this;
    }

    public final byte getByte(long pos) {
        IoUtil.checkOffsetAndCount(this.size, pos, 1);
        ByteSegment segment = this.head;
        // Subtracts each segment's readable length until pos falls inside one; pos 10 over
        // segments holding 8 and 5 bytes ends in the second, 2 past its pos.
        while (pos >= segment.limit - segment.pos) {
            pos -= segment.limit - segment.pos;
            segment = segment.next;
        }
        return segment.data[(int) (segment.pos + pos)];
    }

    /** Drops byteCount bytes from the head, returning emptied segments to the pool. */
    public final void skip(long byteCount) throws EOFException {
        // Works segment by segment and lowers size as it goes, so an EOFException midway leaves
        // the bytes already skipped gone.
        while (byteCount > 0) {
            ByteSegment segment = this.head;
            if (segment == null) {
                throw new EOFException();
            }
            int toSkip = (int) Math.min(byteCount, segment.limit - segment.pos);
            this.size -= toSkip;
            byteCount -= toSkip;
            segment.pos += toSkip;
            // A drained segment is unlinked and returned to BufferPool; in this class, this is the
            // only place segments leave the ring.
            if (segment.pos == segment.limit) {
                this.head = segment.pop();
                BufferPool.recycle(segment);
            }
        }
    }

    public final byte[] readByteArray(long byteCount) throws EOFException {
        // The result is a single array, so the count must fit in an int.
        if (byteCount < 0 || byteCount > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        // Checked before copying, so no bytes are consumed when too few are held.
        if (this.size < byteCount) {
            throw new EOFException();
        }
        byte[] result = new byte[(int) byteCount];
        int offset = 0;
        while (offset < result.length) {
            ByteSegment segment = this.head;
            int toCopy = Math.min(result.length - offset, segment.limit - segment.pos);
            System.arraycopy(segment.data, segment.pos, result, offset, toCopy);
            offset += toCopy;
            // Consuming each copied chunk moves head forward, so the next pass reads from the next
            // segment.
            skip(toCopy);
        }
        return result;
    }

    public final String readString(long byteCount, Charset charset) throws EOFException {
        return new String(readByteArray(byteCount), charset);
    }

    /** Copies byteCount bytes starting at offset to out; this buffer is unchanged. */
    public final Buffer2 copyTo(Buffer2 out, long offset, long byteCount) {
        IoUtil.checkOffsetAndCount(this.size, offset, byteCount);
        // Returning early for a zero count keeps the walk below off an empty buffer whose head is
        // null.
        if (byteCount == 0) {
            return this;
        }
        ByteSegment segment = this.head;
        // Finds the segment holding offset and leaves offset as the distance into that segment.
        while (offset >= segment.limit - segment.pos) {
            offset -= segment.limit - segment.pos;
            segment = segment.next;
        }
        while (byteCount > 0) {
            int start = (int) (segment.pos + offset);
            int toCopy = (int) Math.min(segment.limit - start, byteCount);
            out.write(segment.data, start, toCopy);
            byteCount -= toCopy;
            // Only the first segment is entered partway; later ones are copied from their pos.
            offset = 0;
            segment = segment.next;
        }
        return this;
    }

    /** Bytes in full segments, which a buffered sink passes on without waiting for more. */
    public final long completeSegmentByteCount() {
        long result = this.size;
        if (result == 0) {
            return 0;
        }
        ByteSegment tail = this.head.prev;
        // The tail is left out while it is not full and its owner flag is set, since more bytes
        // may still join it; size 10000 with a 1808-byte tail gives 8192.
        if (tail.limit < 8192 && tail.owner) {
            result -= tail.limit - tail.pos;
        }
        return result;
    }
}
