/*
 * Model loader that turns media-store video Uris into InputStreams for small thumbnails. The
 * nested factory builds a new loader on each convert call. handles accepts Uris that MediaUriUtils
 * recognises and whose path has a "video" segment. buildLoadData returns keyed load data only for
 * small requests for the default frame, and null otherwise.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public final class VideoFrameLoader implements ModelLoader {
    public final Context context;

    public VideoFrameLoader(Context context) {
        // Keeping the application context avoids holding a shorter-lived context, such as an
        // activity, for the loader's lifetime.
        this.context = context.getApplicationContext();
    }

    public static final class VideoFrameLoaderFactory implements Converter<Uri, InputStream> {
        public final Context context;

        public VideoFrameLoaderFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public final ModelLoader<Uri, InputStream> convert(LoadOptions options) {
            return new VideoFrameLoader(this.context);
        }
    }

    // Only thumbnail-sized requests for the default frame are handled
    @Override
    @Nullable
    public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        Uri uri = (Uri) model;
        boolean defaultFrame = false;
        // Integer.MIN_VALUE on either side is rejected, as is anything larger than 512x384; e.g.
        // 400x300 passes, 640x480 does not.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            Long frame = options.getOption(VideoOptions.FRAME_POSITION);
            // A missing FRAME_POSITION option, or any value other than -1, leaves defaultFrame
            // false and the method returns null.
            if (frame != null && frame.longValue() == -1) {
                defaultFrame = true;
            }
            if (defaultFrame) {
                // The key is built from the Uri alone, so requests of different sizes for the same
                // Uri share a key.
                return new ModelLoader.LoadData<>(new SourceKey(uri), ThumbnailFetcher.createVideoFetcher(this.context, uri, new ThumbnailFetcher.VideoQuery(this.context.getContentResolver())));
            }
        }
        return null;
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        Uri uri = (Uri) model;
        // contains matches a whole path segment equal to "video", not a substring of one.
        return MediaUriUtils.isMediaUri(uri) && uri.getPathSegments().contains("video");
    }
}
