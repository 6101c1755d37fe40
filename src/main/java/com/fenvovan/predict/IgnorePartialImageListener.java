/*
 * Returning false makes ImageDecoder throw on incomplete or damaged input instead of keeping a
 * partially decoded image.
 */
package com.fenvovan.predict;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;

public final class IgnorePartialImageListener implements ImageDecoder.OnPartialImageListener {
    public IgnorePartialImageListener() {
    }

    @Override // android.graphics.ImageDecoder.OnPartialImageListener
    public final boolean onPartialImage(@NonNull ImageDecoder.DecodeException exception) {
        return false;
    }
}
