/*
 * Extends Source with its Buffer2 and with calls that fill, test, skip and drain it; request lets
 * a caller make sure byteCount bytes are buffered before reading them.
 */
package com.fenvovan.predict;

import java.io.IOException;
import java.nio.charset.Charset;

/** A source with a buffer in front of it. */
public interface BufferedSource extends Source {
    Buffer2 getBuffer();

    /** True when the buffer is empty and the underlying source has no more bytes. */
    boolean exhausted() throws IOException;

    /** Fills the buffer up to byteCount bytes; false when the source ends first. */
    boolean request(long byteCount) throws IOException;

    void skip(long byteCount) throws IOException;

    /** Reads everything that is left and decodes it. */
    String readString(Charset charset) throws IOException;
}
