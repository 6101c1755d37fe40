/*
 * Wraps bytes without copying, so the ByteBuffer and the array share content and later changes
 * show in both.
 */
package com.fenvovan.predict;

import java.nio.ByteBuffer;

public final class ByteBufferConverter implements ByteArrayLoader.ByteArrayConverter<ByteBuffer> {
    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public ByteBuffer decode(byte[] bArr) {
        return ByteBuffer.wrap(bArr);
    }
}
