/*
 * Contract for byte destinations built on Buffer2: write consumes bytes from a source buffer,
 * flush pushes them onward, and close releases the destination.
 */
package com.fenvovan.predict;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/** Receives bytes: write takes byteCount bytes from the head of source. */
public interface Sink extends Closeable, Flushable {
    void write(Buffer2 source, long byteCount) throws IOException;

    @Override
    void flush() throws IOException;

    Timeout timeout();

    @Override
    void close() throws IOException;
}
