/*
 * Wraps an already decoded Bitmap as a recyclable resource: canDecode accepts any source that
 * casts to Bitmap, and decode wraps that same bitmap in a BitmapResource without reading or
 * scaling pixels. The holder reports Bitmap as its resource class and takes its size from
 * BitmapBytes.
 */
package com.fenvovan.predict;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class BitmapResourceDecoder implements ResourceDecoder {

    @Override
    public final boolean canDecode(@NonNull Object source, @NonNull Options options) throws IOException {
        // A source that is not a Bitmap throws ClassCastException here, so this method never
        // returns false.
        Bitmap bitmap = (Bitmap) source;
        return true;
    }

    @Override
    public final RecyclableResource decode(@NonNull Object source, int w, int h, @NonNull Options options) throws IOException {
        Bitmap bitmap = (Bitmap) source;
        return new BitmapResource(bitmap);
    }

    public static final class BitmapResource implements RecyclableResource {
        public final Bitmap bitmap;

        public BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @NonNull
        @Override
        public final Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @NonNull
        @Override
        public final Object get() {
            return this.bitmap;
        }

        @Override
        public final int getSize() {
            return BitmapBytes.getBitmapSize(this.bitmap);
        }

        @Override
        public final void recycle() {
        }
    }

}
