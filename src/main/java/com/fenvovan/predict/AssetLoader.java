/*
 * Loads one asset through a template: subclasses open and close the concrete type, while loadData
 * stores the opened value so cleanup can close it later, and both report through the callback.
 */
package com.fenvovan.predict;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;

public abstract class AssetLoader<T> implements DataFetcher2<T> {
    public final String path;
    public final AssetManager assets;
    public T data;

    public abstract void closeData(T obj) throws IOException;

    public abstract T openData(AssetManager assetManager, String str) throws IOException;

    public AssetLoader(AssetManager assetManager, String str) {
        this.assets = assetManager;
        this.path = str;
    }

    @Override
    public final void loadData(@NonNull Priority request, @NonNull DataCallback<? super T> callback) {
        try {
            // data is set only after openData returns, so a failed open leaves it null and cleanup
            // then skips closing.
            T openData = openData(assets, path);
            this.data = openData;
            callback.onDataReady(openData);
        } catch (IOException exception) {
            callback.onLoadFailed(exception);
        }
    }

    @Override
    public final void cleanup() {
        T obj = this.data;
        if (obj == null) {
            return;
        }
        // Errors while closing are swallowed, so cleanup never throws IOException.
        try {
            closeData(obj);
        } catch (IOException ignored) {
        }
    }

    @Override
    public final void cancel() {
    }

    @NonNull
    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
