/*
 * Fills in the InputStream case of the asset loader: openData opens the path through the
 * AssetManager, closeData closes that stream, and getDataClass names the type.
 */
package com.fenvovan.predict;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens an asset as a stream; closeData closes the stream that openData returned.
 */
public final class AssetInputStreamFetcher extends AssetLoader<InputStream> {
    public AssetInputStreamFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @NonNull
    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void closeData(InputStream data) throws IOException {
        // An IOException from close is passed on to the caller.
        data.close();
    }

    @Override
    public final InputStream openData(AssetManager assetManager, String path) throws IOException {
        // open throws IOException for a path that does not exist, and that passes on to the
        // caller.
        return assetManager.open(path);
    }
}
