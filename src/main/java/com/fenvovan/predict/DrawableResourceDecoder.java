/*
 * Decodes a source object that is a Drawable by wrapping it in a DrawableResource.
 */
package com.fenvovan.predict;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public final class DrawableResourceDecoder implements ResourceDecoder {
    @Override
    public final boolean canDecode(@NonNull Object source, @NonNull Options options) throws IOException {
        // Returns true for any Drawable; a source of another type throws ClassCastException
        // instead of returning false.
        Drawable drawable = (Drawable) source;
        return true;
    }
    @Override
    @Nullable
    public final RecyclableResource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        Drawable drawable = (Drawable) source;
        // Width, height and options are ignored; a null source gives null.
        return drawable != null ? new DrawableResource(drawable) : null;
    }
}
