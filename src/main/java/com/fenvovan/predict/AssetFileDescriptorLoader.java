/*
 * Opens an asset as an AssetFileDescriptor with AssetManager.openFd and later closes it. It fills
 * in the open, close and data-class steps of AssetLoader, which keeps the manager and asset name
 * given to the constructor.
 */
package com.fenvovan.predict;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class AssetFileDescriptorLoader extends AssetLoader {
    public AssetFileDescriptorLoader(AssetManager assetManager, String assetFileName) {
        super(assetManager, assetFileName);
    }

    @NonNull
    @Override
    public final Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final void closeData(Object data) throws IOException {
        // The cast expects the object that openData returned; any other type throws
        // ClassCastException.
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) data;
        assetFileDescriptor.close();
    }

    @Override
    public final Object openData(AssetManager assetManager, String str) throws IOException {
        // openFd only works for assets stored uncompressed in the package and throws an
        // IOException for compressed ones.
        return assetManager.openFd(str);
    }
}
