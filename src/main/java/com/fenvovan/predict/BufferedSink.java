/*
 * Extends Sink with access to its Buffer2 and a call that passes on only full segments.
 */
package com.fenvovan.predict;

import java.io.IOException;

/** A sink with a buffer in front of it. */
public interface BufferedSink extends Sink {
    Buffer2 buffer();

    /** Writes the buffer's complete segments to the underlying sink. */
    void emitCompleteSegments() throws IOException;
}
