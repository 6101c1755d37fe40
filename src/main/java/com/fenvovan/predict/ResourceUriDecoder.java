/*
 * Decodes android.resource URIs in two steps. The UriDrawableDecoder loads a Drawable at the
 * requested width and height. DrawableBitmapConverter.convert then turns it into the returned
 * resource, using the BitmapPool and the same size.
 */
package com.fenvovan.predict;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public final class ResourceUriDecoder implements ResourceDecoder {
    public final BitmapPool bitmapPool;
    public final UriDrawableDecoder resourceLoader;

    public ResourceUriDecoder(UriDrawableDecoder resourceLoader, BitmapPool bitmapPool) {
        this.resourceLoader = resourceLoader;
        this.bitmapPool = bitmapPool;
    }

    @Override // com.fenvovan.predict.ResourceDecoder
    public final boolean canDecode(@NonNull Object source, @NonNull Options options) throws IOException {
        // Only the scheme is checked, so any path under android.resource is accepted; a source
        // that is not a Uri makes the cast throw ClassCastException.
        return "android.resource".equals(((Uri) source).getScheme());
    }

    @Override // com.fenvovan.predict.ResourceDecoder
    @Nullable
    public final RecyclableResource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        Uri uri = (Uri) source;
        RecyclableResource<Drawable> drawableResource = this.resourceLoader.loadDrawable(uri, width, height, options);
        // A null from the loader is returned as null instead of being thrown, so the caller
        // decides how to handle a resource that cannot be loaded.
        if (drawableResource == null) {
            return null;
        }
        Drawable drawable = (Drawable) ((DrawableResource) drawableResource).get();
        return DrawableBitmapConverter.convert(this.bitmapPool, drawable, width, height);
    }
}
