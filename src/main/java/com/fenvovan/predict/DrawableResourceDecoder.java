package com.fenvovan.predict;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Decodes a Drawable source by wrapping it, without resizing.
 */
public final class DrawableResourceDecoder implements SourceDecoder {
    @Override
    public final boolean canDecode(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
        Drawable drawable = (Drawable) source;
        // Always accepts, so no source is rejected here.
        return true;
    }
    @Override
    @Nullable
    public final RecyclableResource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        Drawable drawable = (Drawable) source;
        // A null source yields no resource.
        return drawable != null ? new WrappedDrawableResource(drawable) : null;
    }
}
