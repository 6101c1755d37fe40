/*
 * A stateless singleton that forwards each load to WeatherApiClient's shared instance. It keeps no
 * cache of its own, so each load of a URL goes to the client.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;

/**
 * Loads an image from a URL for the native ad views; the app's API client fetches and decodes it
 * and hands the bitmap to the callback on the main thread.
 */
public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(@NonNull String url, BitmapCallback callback) {
        WeatherApiClient.getInstance().loadBitmap(url, callback);
    }
}
