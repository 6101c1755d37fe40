/*
 * Fixed-size 8192-byte buffer segment that links into a circular doubly linked list through next
 * and prev. Readable bytes lie in data from pos up to limit. writeTo moves bytes from this
 * segment's readable range into a sink, first shifting the sink's bytes to the front when the tail
 * lacks room. share hands out a second segment over the same array, and after that neither segment
 * can be compacted as a sink.
 */
package com.fenvovan.predict;

import kotlin.collections.ArraysKt;

public final class ByteSegment {

    public final byte[] data;

    public int pos;

    public int limit;

    /**
     * True once another segment refers to the same array. A shared sink cannot be compacted by
     * writeTo.
     */
    public boolean shared;

    /**
     * Only an owner may be the sink of writeTo. Segments built over an existing array never are.
     */
    public boolean owner;

    public ByteSegment next;

    public ByteSegment prev;

    public ByteSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public ByteSegment(byte[] data, int pos, int limit, boolean shared) {
        Preconditions.checkNotNullParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    public final ByteSegment pop() {
        ByteSegment next = this.next;
        // A lone segment links to itself, so popping it returns null. Otherwise the following
        // segment is returned.
        ByteSegment result = next == this ? null : next;
        ByteSegment prev = this.prev;
        // The segment must be linked. A detached one has a null prev and fails here.
        Preconditions.checkNotNull(prev);
        prev.next = this.next;
        next = this.next;
        Preconditions.checkNotNull(next);
        next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    public final ByteSegment append(ByteSegment segment) {
        // Inserts the segment right after this one and returns it. This segment must already be
        // linked.
        segment.prev = this;
        segment.next = this.next;
        ByteSegment next = this.next;
        Preconditions.checkNotNull(next);
        next.prev = segment;
        this.next = segment;
        return segment;
    }

    public final void writeTo(ByteSegment sink, int byteCount) {
        if (!sink.owner) {
            throw new IllegalStateException("only owner can write".toString());
        }
        int sinkLimit = sink.limit;
        int newLimit = sinkLimit + byteCount;
        // Example: the sink has pos 100 and limit 8000. With byteCount 300, newLimit is 8300 and
        // 8300 - 100 = 8200 > 8192, so it throws. With byteCount 250, 8150 fits, so the bytes
        // shift down, limit becomes 7900 and then 8150.
        if (newLimit > 8192) {
            boolean sinkShared = sink.shared;
            if (sinkShared) {
                throw new IllegalArgumentException();
            }
            int sinkPos = sink.pos;
            if (newLimit - sinkPos > 8192) {
                throw new IllegalArgumentException();
            } else {
                // Shift the sink's bytes to the front to make room.
                byte[] sinkData = sink.data;
                ArraysKt.copyInto(sinkData, sinkData, 0, sinkPos, sinkLimit);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }
        }
        byte[] source = this.data;
        byte[] target = sink.data;
        int targetOffset = sink.limit;
        int start = this.pos;
        // byteCount is not checked here against this segment's readable length; callers keep it at
        // most limit - pos.
        ArraysKt.copyInto(source, target, targetOffset, start, start + byteCount);
        sink.limit += byteCount;
        this.pos += byteCount;
    }

    public final ByteSegment share() {
        this.shared = true;
        // Marks this segment shared as well. The new segment is not an owner, so it can never be a
        // sink.
        return new ByteSegment(this.data, this.pos, this.limit, true);
    }
}
