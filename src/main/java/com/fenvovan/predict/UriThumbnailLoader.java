/*
 * Loads thumbnail streams for media content URIs. The Factory creates a new loader for each
 * conversion. handles accepts media URIs with no video path segment, and buildLoadData serves only
 * sizes within 512 by 384, pairing a UriFetcher key with a stream opened through the content
 * resolver.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public final class UriThumbnailLoader implements ModelLoader {
    public final Context context;

    public static final class Factory implements Converter<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        @NonNull
        public final ModelLoader<Uri, InputStream> convert(LoadOptions loadOptions) {
            return new UriThumbnailLoader(this.context);
        }
    }

    public UriThumbnailLoader(Context context) {
        // The application context outlives whatever context was passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        Uri uri = (Uri) model;
        Context context;
        // only small, known sizes are served from thumbnails
        if (!(width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384)) {
            return null;
        }
        return new ModelLoader.LoadData<>(new UriFetcher(uri), UriOpener.open(context = this.context, uri, new UriOpener.ResolverFactory(context.getContentResolver())));
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        Uri uri = (Uri) model;
        return WeatherUtils2.isMediaUri(uri) && !uri.getPathSegments().contains("video");
    }
}
