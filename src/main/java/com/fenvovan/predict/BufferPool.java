/*
 * Pools ByteSegment objects in per-thread shards so they can be reused. take pops from the calling
 * thread's shard and recycle pushes onto it. A shard's head is swapped for EMPTY_BUFFER as a busy
 * marker, and the head's limit holds the shard's cached byte total.
 */
package com.fenvovan.predict;

import java.util.concurrent.atomic.AtomicReference;

/** 缓冲池 */
public final class BufferPool {

    public static final BufferPool INSTANCE = new BufferPool();

    public static final ByteSegment EMPTY_BUFFER =
            new ByteSegment(new byte[0], 0,0, false);

    public static final int SHARD_COUNT;

    public static final AtomicReference<ByteSegment>[] shards;
    static {
        // 分片数为不超过 2 * CPU 数 - 1 的最大 2 的幂
        int processors = Runtime.getRuntime().availableProcessors();
        // A power of two lets shardFor pick a shard with a bit mask; for example, 4 processors
        // give 7, then 4 shards, and 6 give 11, then 8.
        int count = Integer.highestOneBit((processors * 2) - 1);
        SHARD_COUNT = count;
        AtomicReference<ByteSegment>[] firstSegments = new AtomicReference[count];
        for (int n = 0; n < count; ++n) {
            firstSegments[n] = new AtomicReference<ByteSegment>();
        }
        shards = firstSegments;
    }

    /** 取 ByteSegment */
    public static final ByteSegment take() {
        AtomicReference<ByteSegment> currentShard = INSTANCE.shardFor();
        ByteSegment currentReference = currentShard.getAndSet(EMPTY_BUFFER);
        if (currentReference == EMPTY_BUFFER) {
            // 分片正被其他线程占用，直接新建
            return new ByteSegment();
        } else if (currentReference == null) {
            // 分片为空，新建
            currentShard.set(null);
            return new ByteSegment();
        } else {
            // Popping also clears the marker. limit is reset because in the pool it held the byte
            // total, not a data length.
            currentShard.set(currentReference.next);
            currentReference.next = null;
            currentReference.limit = 0;
            return currentReference;
        }
    }

    /** 回收 ByteSegment */
    public static final void recycle(ByteSegment segment) {
        if (!((segment.next == null) && (segment.prev == null))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (segment.shared) return;
        AtomicReference<ByteSegment> currentShard = INSTANCE.shardFor();
        ByteSegment currentReference = currentShard.get();
        if (currentReference == EMPTY_BUFFER) return;
        // The first segment pushed gets 8192, the next 16384; after eight the total is 65536, and
        // later segments are dropped.
        int byteCount = (currentReference == null) ? 0 : currentReference.limit;
        // 每个分片最多缓存 64 KiB
        if (byteCount >= 65536) return;
        segment.next = currentReference;
        segment.pos = 0;
        byteCount += 8192;
        segment.limit = byteCount;
        if (!currentShard.compareAndSet(currentReference, segment)) {
            segment.next = null;
        }
    }

    public final AtomicReference<ByteSegment> shardFor() {
        long workerId = Thread.currentThread().getId();
        // With 4 shards, thread ID 13 gives 13 & 3 = 1.
        int maskedId = (int) (workerId & SHARD_COUNT - 1);
        return shards[maskedId];
    }
}
