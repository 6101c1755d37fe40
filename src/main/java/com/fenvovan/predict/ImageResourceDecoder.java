/*
 * Decodes through the platform ImageDecoder, which exists from API 28 as the annotation requires.
 * The header listener receives the requested width, height and options to set the target size and
 * configuration before pixels are decoded, and the bitmap is then wrapped as a recyclable
 * resource.
 */
package com.fenvovan.predict;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;

/**
 * Decodes an ImageDecoder source into a bitmap resource, sized and configured from options by
 * ImageDecodeHeaderListener.
 */
@RequiresApi(api = 28)
public final class ImageResourceDecoder {
    @SuppressWarnings("unchecked")
    @NonNull
    public RecyclableResource<Bitmap> decode(@NonNull ImageDecoder.Source source, int width, int height,
                                             @NonNull Options options) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, new ImageDecodeHeaderListener(width, height, options));
        return new BitmapResourceDecoder.BitmapResource(bitmap);
    }
}
