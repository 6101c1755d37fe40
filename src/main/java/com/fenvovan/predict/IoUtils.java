/*
 * Drains the source with one reused buffer and skips each chunk right after reading it, so memory
 * stays near a single 8192-byte read however long the stream is.
 */
package com.fenvovan.predict;

import java.io.IOException;

/** Stream helpers. */
public final class IoUtils {
    /** Reads source to its end and drops the bytes; false when reading fails. */
    public static boolean discard(Source source) {
        Buffer2 skipBuffer = new Buffer2();
        try {
            while (source.read(skipBuffer, 8192) != -1) {
                skipBuffer.skip(skipBuffer.size);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
