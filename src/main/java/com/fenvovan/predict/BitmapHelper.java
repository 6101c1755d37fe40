/*
 * Exposes one shared DownsampledBitmapDecoder subclass instance through the static INSTANCE field.
 */
package com.fenvovan.predict;

public final class BitmapHelper extends DownsampledBitmapDecoder {

    // Shared instance
    public static final BitmapHelper INSTANCE = new BitmapHelper();
}
