/*
 * Rejects a copy before it starts. OR-ing offset and byteCount catches either being negative, and
 * the size - offset comparison avoids the overflow that offset + byteCount could hit.
 */
package com.fenvovan.predict;

/** Range checks for byte copies. */
public final class IoUtil {
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(
                    "size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
