/*
 * Holds a request manager together with the Glide instance and the context it came from, so image
 * requests can be built from one object.
 */
package com.fenvovan.predict;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * A Glide request manager with the Glide and the context that request builders are made from.
 */
public final class GlideRequests {
    @NonNull
    public final RequestManager requestManager;
    @NonNull
    public final Glide glide;
    @NonNull
    public final Context context;

    public GlideRequests(@NonNull RequestManager requestManager, @NonNull Context context) {
        this.requestManager = requestManager;
        // Glide.get returns the app-wide Glide and sets it up on first use, so building this
        // object can start that setup.
        this.glide = Glide.get(context);
        this.context = context;
    }
}
