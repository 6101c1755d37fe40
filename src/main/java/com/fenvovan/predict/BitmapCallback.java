package com.fenvovan.predict;

import android.graphics.Bitmap;

/** Receives an image loaded by WeatherApiClient.loadBitmap, on the main thread. */
public interface BitmapCallback {
    /** bitmap is null when the data did not decode. */
    void onBitmapLoaded(Bitmap bitmap);
}
