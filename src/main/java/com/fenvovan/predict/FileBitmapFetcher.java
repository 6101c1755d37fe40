/*
 * Decodes a bitmap from a file path with BitmapFactory.decodeFile, as the path-based source for
 * DownsampledBitmapDecoder.
 */
package com.fenvovan.predict;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class FileBitmapFetcher extends DownsampledBitmapDecoder {
    public static final FileBitmapFetcher INSTANCE = new FileBitmapFetcher();

    @Override
    public final Bitmap decodeStream(Object reader, BitmapFactory.Options factory) {
        // The reader must be a String file path.
        return BitmapFactory.decodeFile((String) reader, factory);
    }
}
