/*
 * Contract for byte origins: read fills a Buffer2, timeout exposes the time limit, and close
 * releases the origin.
 */
package com.fenvovan.predict;

import java.io.Closeable;
import java.io.IOException;

/** Supplies bytes: read appends at most byteCount bytes to sink and returns -1 at the end. */
public interface Source extends Closeable {
    long read(Buffer2 sink, long byteCount) throws IOException;

    Timeout timeout();

    @Override
    void close() throws IOException;
}
