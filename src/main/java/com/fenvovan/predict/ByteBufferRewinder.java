/*
 * Lets a ByteBuffer be read again from the start. Factory wraps each buffer in its own rewinder,
 * and rewindAndGet resets the position to 0 and returns that same buffer, not a copy.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    public static final class Factory implements DataRewinder.Factory {
        @Override
        @NonNull
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        @NonNull
        public final DataRewinder build(Object data) {
            ByteBuffer byteBuffer = (ByteBuffer) data;
            return new ByteBufferRewinder(byteBuffer);
        }
    }

    @Override
    public final void cleanup() {
    }

    /**
     * Only the position is reset, and the limit and contents stay as the last reader left them.
     * The call goes through Buffer so it binds to Buffer.position(int).
     */
    @Override
    @NonNull
    public final Object rewindAndGet() throws IOException {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }

    public ByteBufferRewinder(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }
}
