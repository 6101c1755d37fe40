/*
 * Holds two stream helpers for the HTTP client. bomAwareCharset peeks at the first bytes of a
 * source through its buffer, and if they match a byte order mark it skips only those bytes and
 * returns the matching charset. closeQuietly closes a resource during cleanup without passing on
 * checked exceptions.
 */
package com.fenvovan.predict;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Helpers of the HTTP client. */
public final class Util {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    /**
     * Returns the charset named by a byte order mark at the start of source, consuming the mark,
     * or the given charset when there is none.
     */
    public static Charset bomAwareCharset(BufferedSource source, Charset charset) throws IOException {
        // Each request(n) runs before its startsWith, so getByte reads only bytes that are already
        // in the buffer; a source shorter than the mark just falls through to the next test.
        if (source.request(3) && startsWith(source, 0xEF, 0xBB, 0xBF)) {
            source.skip(3);
            return StandardCharsets.UTF_8;
        }
        if (source.request(4) && startsWith(source, 0x00, 0x00, 0xFE, 0xFF)) {
            source.skip(4);
            return Charset.forName("UTF-32BE");
        }
        // The UTF-32LE test must run before the UTF-16LE test. Its mark FF FE 00 00 begins with
        // the UTF-16LE mark FF FE, so testing the other way round would read a UTF-32LE body as
        // UTF-16LE.
        if (source.request(4) && startsWith(source, 0xFF, 0xFE, 0x00, 0x00)) {
            source.skip(4);
            return Charset.forName("UTF-32LE");
        }
        if (source.request(2) && startsWith(source, 0xFE, 0xFF)) {
            source.skip(2);
            return StandardCharsets.UTF_16BE;
        }
        if (source.request(2) && startsWith(source, 0xFF, 0xFE)) {
            source.skip(2);
            return StandardCharsets.UTF_16LE;
        }
        return charset;
    }

    private static boolean startsWith(BufferedSource source, int... bytes) {
        Buffer2 buffer = source.getBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // The mask compares the byte as unsigned; for example, the byte -17 becomes 239, which
            // is 0xEF.
            if ((buffer.getByte(i) & 0xFF) != bytes[i]) {
                return false;
            }
        }
        return true;
    }

    /** Closes quietly; only a RuntimeException is passed on. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        // An IOException or other checked exception from close is dropped, while a
        // RuntimeException is rethrown to the caller.
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
