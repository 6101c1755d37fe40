/*
 * Turns string models into Uris and hands them to a Uri loader for the same data type. Each nested
 * factory asks LoadOptions for the matching Uri loader and wraps it. canHandle accepts every
 * string, so refusal happens later: createLoad returns null for an empty string or for a Uri the
 * wrapped loader cannot handle.
 */
package com.fenvovan.predict;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.InputStream;

public final class StringUriLoader<Data> implements ModelDataLoader<String, Data> {

    public final ModelDataLoader<android.net.Uri, Data> uriLoader;

    public static final class AssetDescriptorFactory
            implements LoaderFactory<String, AssetFileDescriptor> {
        @Override
        public final ModelDataLoader<String, AssetFileDescriptor> convert(
                @NonNull LoadOptions multiFactory) {
            return new StringUriLoader<>(
                    multiFactory.getLoader(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static final class ParcelDescriptorFactory
            implements LoaderFactory<String, ParcelFileDescriptor> {

        @NonNull
        @Override
        public final ModelDataLoader<String, ParcelFileDescriptor> convert(@NonNull LoadOptions multiFactory) {
            return new StringUriLoader<>(
                    multiFactory.getLoader(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static final class InputStreamFactory implements LoaderFactory<String, InputStream> {

        @NonNull
        @Override
        public final ModelDataLoader<String, InputStream> convert(@NonNull LoadOptions multiFactory) {
            return new StringUriLoader<>(multiFactory.getLoader(Uri.class, InputStream.class));
        }
    }

    public StringUriLoader(ModelDataLoader<android.net.Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public final boolean canHandle(@NonNull String string) {
        // Always true; loadData holds the cases that end with no load.
        return true;
    }

    @Override
    public final ModelDataLoader.LoadEntry<Data> createLoad(@NonNull String string,
                                               int width, int height, @NonNull RequestSettings options) {
        return loadData(string, width, height, options);
    }

    // absolute paths and scheme-less strings are treated as files
    private ModelDataLoader.LoadEntry<Data> loadData(
            String model, int width, int height, RequestSettings options) {
        Uri uri = null;
        if (!TextUtils.isEmpty(model)) {
            // A leading slash means an absolute path, so the string becomes a file Uri without
            // being parsed.
            if (model.charAt(0) == '/') {
                File file = new File(model);
                uri = Uri.fromFile(file);
            } else {
                uri = Uri.parse(model);
                String scheme = uri.getScheme();
                // Strings with no scheme are read as file paths too, so photos/a.jpg becomes a
                // file Uri, while a string starting with content: keeps that scheme.
                if (scheme == null) {
                    File file = new File(model);
                    uri = Uri.fromFile(file);
                }
            }
        }
        // Null here means no load; the wrapped loader decides by scheme, so it sees the converted
        // file Uri rather than the raw string.
        if (uri == null || !this.uriLoader.canHandle(uri)) {
            return null;
        }
        return this.uriLoader.createLoad(uri, width, height, options);
    }
}
