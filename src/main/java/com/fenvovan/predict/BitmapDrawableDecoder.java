/*
 * Turns a decoder that yields bitmaps into one that yields bitmap drawables. Whether a source can
 * be decoded is left entirely to the wrapped decoder. Decoding runs the wrapped decoder first and
 * then wraps its result in a drawable resource built with the held Resources.
 */
package com.fenvovan.predict;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class BitmapDrawableDecoder<DataType>
implements ResourceDecoder<DataType, BitmapDrawable> {
    public final ResourceDecoder<DataType, Bitmap> bitmapDecoder;
    public final Resources resources;

    public BitmapDrawableDecoder(@NonNull Resources resources, @NonNull ResourceDecoder<DataType, Bitmap> resourceDecoder) {
        this.resources = resources;
        this.bitmapDecoder = resourceDecoder;
    }

    @Override
    public final boolean canDecode(@NonNull DataType source, @NonNull Options options) throws IOException {
        return this.bitmapDecoder.canDecode(source, options);
    }

    @Override
    public final RecyclableResource<BitmapDrawable> decode(@NonNull DataType source, int width, int height, @NonNull Options options) throws IOException {
        // The requested width, height and options go to the bitmap decoder unchanged, so any
        // sizing happens there.
        RecyclableResource<Bitmap> resource = this.bitmapDecoder.decode(source, width, height, options);
        return DrawableResourceFactory.wrap(this.resources, resource);
    }
}
