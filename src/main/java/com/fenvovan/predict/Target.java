/*
 * Contract for a load's destination. A loader stores its request through setRequest, asks for a
 * size through getSize and may withdraw that listener with removeCallback. It then reports
 * progress through onLoadStarted and onLoadFailed, while onStart, onStop and onDestroy relay
 * lifecycle events.
 */
package com.fenvovan.predict;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Where a load's result goes: it keeps its request, reports its size, and hears the load's
 * start, failure and its host's lifecycle.
 */
public interface Target<T> {
    void setRequest(@Nullable TreeItem request);

    @Nullable
    TreeItem getRequest();

    void getSize(@NonNull SizeChangeListener cb);

    void removeCallback(@NonNull SizeChangeListener cb);

    void onLoadStarted(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onDestroy();

    void onStart();

    void onStop();
}
