package com.fenvovan.predict;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Buffers writes in a 65536-byte array taken from the pool. close hands the array back, and any
 * write after close fails.
 */
public final class PooledBufferedOutputStream extends OutputStream {
    @NonNull
    public final OutputStream out;
    public ArrayPool pool;
    public int count;
    public byte[] buffer;

    @Override
    public final void close() throws IOException {
        try {
            flush();
        } finally {
            out.close();
        }
        if (buffer != null) {
            pool.put(buffer);
            buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        if (count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
        out.flush();
    }

    @Override
    public final void write(int i) throws IOException {
        buffer[count++] = (byte) i;
        // The buffer is flushed as soon as it fills, so it never stays full between calls.
        if (count == buffer.length && count > 0) { // 缓存满了，写入流
            out.write(buffer, 0, count);
            count = 0;
        }
    }

    @Override
    public final void write(@NonNull byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    /**
     * @param bytes The {@code byte} array from which the data is copied.
     * @param off   The start offset in the data.
     * @param len   The number of bytes to write.
     * @throws IOException
     */
    @Override
    public final void write(@NonNull byte[] bytes, int off, int len) throws IOException {
        int written = 0;
        while (true) {
            int remaining = len - written; // 剩余字节数量
            int start = off + written; // 剩余待处理字节的开始位置
            int buffered = count;
            // Large writes skip the buffer only when it is empty. With count = 0 and 70000 bytes
            // remaining, all 70000 go straight to out.
            if (buffered == 0 && remaining >= buffer.length) { // 缓存为空，且剩余数量大于等于缓存长度，则直接写入流中
                out.write(bytes, start, remaining);
                return;
            }
            // 选取 remaining 或 buffer.length - count 的最小值
            int min = Math.min(remaining, buffer.length - buffered);
            // 将 [start, start + min) 的数据拷贝到 buffer 剩余空间中
            System.arraycopy(bytes, start, buffer, count, min);
            count += min; // 更新缓存的长度
            written += min; // 更新已经处理的字节数量，方便进行 [start, min] 的范围计算
            if (count == buffer.length && count > 0) { // 缓存已经被填满，和一次性写入不同，存在无法一次写入的情况，每次填满就清空，达到复用效果
                out.write(buffer, 0, count);
                count = 0;
            }
            // When len is 0, nothing is copied and the loop returns on its first pass.
            if (written >= len) { // 直到所有的数据都处理完毕
                return;
            }
        }
    }

    public PooledBufferedOutputStream(@NonNull OutputStream outputStream, @NonNull ArrayPool arrayPool) {
        out = outputStream;
        pool = arrayPool;
        buffer = pool.get(65536, byte[].class);
    }
}
