package com.fenvovan.predict;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public final
class AssetUriLoader<Data> implements ModelLoader {

    public final AssetManager assetManager;
    public final AssetOpener<Data> opener;

    /**
     * Picks the fetcher type for an asset path; the loader supplies its asset manager and the path
     * with the prefix already removed.
     */
    public interface AssetOpener<Data> {
        DataFetcher2<Data> open(AssetManager assetManager, String path);
    }

    public static final class AssetFileDescriptorFactory implements Converter<Uri, AssetFileDescriptor>, AssetOpener<AssetFileDescriptor> {
        public final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final DataFetcher2<AssetFileDescriptor> open(AssetManager assetManager, String str) {
            return new AssetFileDescriptorLoader(assetManager, str);
        }

        @Override
        @NonNull
        public final ModelLoader<Uri, AssetFileDescriptor> convert(LoadOptions multiFactory) {
            // Passes itself as the opener, so the new loader hands out AssetFileDescriptor
            // fetchers.
            return new AssetUriLoader<>(this.assetManager, this);
        }
    }

    public static final class InputStreamFactory implements Converter<Uri, InputStream>, AssetOpener<InputStream> {
        public final AssetManager assetManager;

        public InputStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final DataFetcher2<InputStream> open(AssetManager assetManager, String str) {
            return new AssetInputStreamFetcher(assetManager, str);
        }

        @Override
        @NonNull
        public final ModelLoader<Uri, InputStream> convert(LoadOptions multiFactory) {
            // Passes itself as the opener, so the new loader hands out InputStream fetchers.
            return new AssetUriLoader<>(this.assetManager, this);
        }
    }

    public AssetUriLoader(AssetManager assetManager, AssetOpener<Data> opener) {
        this.assetManager = assetManager;
        this.opener = opener;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        Uri uri = (Uri) model;
        return new ModelLoader.LoadData<>(new ObjectKey(uri), this.opener.open(this.assetManager, uri.toString().substring("file:///android_asset/".length())));
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        Uri uri = (Uri) model;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }
}
