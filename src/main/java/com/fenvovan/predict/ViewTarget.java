/*
 * Adapts Glide's two-argument ready callback to a one-argument method, so subclasses only handle
 * the loaded resource and never see the transition.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;

/**
 * Glide view target whose subclasses take the loaded resource through the one-argument
 * onResourceReady. Glide sizes the request from the view and keeps the request in its tag.
 */
public abstract class ViewTarget<T extends View, Z> extends com.bumptech.glide.request.target.ViewTarget<T, Z> {
    public ViewTarget(@NonNull T view) {
        super(view);
    }

    public abstract void onResourceReady(@NonNull Object resource);

    @Override
    public final void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        // The transition is dropped, so subclasses apply the resource without any animation Glide
        // would have run.
        onResourceReady((Object) resource);
    }
}
