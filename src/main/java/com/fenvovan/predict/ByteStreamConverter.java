/*
 * Exposes the bytes as a ByteArrayInputStream, which reads the given array in place rather than a
 * copy; its data class is reported as InputStream.
 */
package com.fenvovan.predict;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class ByteStreamConverter implements ByteArrayLoader.ByteArrayConverter<InputStream> {
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public InputStream decode(byte[] bArr) {
        return new ByteArrayInputStream(bArr);
    }
}
