/*
 * Decodes image bytes held in a ByteBuffer by wrapping them as an android.graphics.ImageDecoder
 * source and passing that, with the requested width, height and options, to a shared
 * ImageResourceDecoder.
 */
package com.fenvovan.predict;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

@RequiresApi(api = 28)
public final class ByteBufferImageDecoder implements ResourceDecoder {
    public final ImageResourceDecoder imageDecoder = new ImageResourceDecoder();

    @Override
    public final boolean canDecode(@NonNull Object obj, @NonNull Options options) throws IOException {
        return true;
    }

    @Override
    public final RecyclableResource decode(@NonNull Object obj, int i, int i2, @NonNull Options options) throws IOException {
        // The cast fails with ClassCastException if the object is not a ByteBuffer.
        return imageDecoder.decode(ImageDecoder.createSource((ByteBuffer) obj), i, i2, options);
    }
}
