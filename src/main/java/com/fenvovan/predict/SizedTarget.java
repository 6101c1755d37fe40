/*
 * Base image-load target with a fixed size of Integer.MIN_VALUE for both width and height. The
 * constructor checks that size with BitmapBytes.isValidDimensions. It stores the current request
 * and reports its size to the size callback at once. Its callback removal, load-state and
 * lifecycle hooks do nothing, and subclasses implement the remaining Target methods.
 */
package com.fenvovan.predict;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract
class SizedTarget<T> implements Target<T> {
    public final int width;
    public final int height;
    /**
     * Null until setRequest is called.
     */
    @Nullable
    public TreeItem request;

    public SizedTarget() {
        // Throws if BitmapBytes.isValidDimensions rejects Integer.MIN_VALUE for both sides; the
        // message lists the forms that are accepted.
        if (!BitmapBytes.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException(
                    "Width and height must both be > 0"
                            + " or Target#SIZE_ORIGINAL, but given"
                            + " width: -2147483648"
                            + " and height: -2147483648");
        }

        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
    }

    @Override
    public final
    void setRequest(@Nullable TreeItem request) {
        this.request = request;
    }

    @Nullable
    @Override
    public final
    TreeItem getRequest() {
        return request;
    }

    @Override
    public final
    void getSize(@NonNull SizeChangeListener cb) {
        // The callback runs at once with the fixed size and is not kept, so removeCallback has
        // nothing to remove.
        cb.onSizeChanged(width, height);
    }

    @Override
    public final
    void removeCallback(@NonNull SizeChangeListener cb) {
    }

    @Override
    public final
    void onLoadStarted(@Nullable Drawable placeholder) {
    }

    @Override
    public final
    void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    @Override
    public final
    void onDestroy() {
    }

    @Override
    public final
    void onStart() {
    }

    @Override
    public final
    void onStop() {
    }
}
