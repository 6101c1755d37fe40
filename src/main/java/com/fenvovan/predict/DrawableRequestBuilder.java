/*
 * Collects a model and a transcode class. into then builds a fresh Glide RequestBuilder from
 * requests.requestManager, copies the given options' values and transformations onto it, and
 * starts the load on the target.
 */
package com.fenvovan.predict;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.target.Target;

import java.util.Map;

/**
 * Builds one load: the model, the class the result is transcoded to, and the options. into hands
 * the load to the request manager of requests, whose Glide decodes, caches and delivers it.
 */
public final class DrawableRequestBuilder<TranscodeType> extends RequestOptionsBase<DrawableRequestBuilder<TranscodeType>> {
    @NonNull
    public final GlideRequests requests;
    @NonNull
    public final Class<TranscodeType> transcodeClass;
    /**
     * Null until load is called; into passes whatever is stored here on to Glide.
     */
    @Nullable
    public Object model;

    /** glide and context are those of requests; the load runs through requests. */
    public DrawableRequestBuilder(@NonNull Glide glide, @NonNull GlideRequests requests,
                                  @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        this.requests = requests;
        this.transcodeClass = transcodeClass;
    }

    /** Sets the model to load; a mutating builder sets it on a clone. */
    @NonNull
    public DrawableRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // A mutating builder passes the model to clone() and returns what that call returns,
        // instead of this builder.
        if (this.isMutating) {
            return clone().load(model);
        }
        this.model = model;
        return this;
    }

    /** Returns this builder; a locked one throws. */
    @NonNull
    public DrawableRequestBuilder<TranscodeType> applyOptions() {
        return checkLocked();
    }

    /**
     * Starts loading the model into target with options' option values and transformations
     * (required ones when options requires transformation), and returns target.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @NonNull
    public <Y extends Target<TranscodeType>> Y into(@NonNull Y target, @NonNull RequestOptionsBase<?> options) {
        // Each call starts a new RequestBuilder from the request manager; this builder's fields
        // are only read.
        RequestBuilder<TranscodeType> request = requests.requestManager.as(transcodeClass).load(model);
        // Option values are copied by index with keyAt and valueAt. The raw Option cast lets each
        // value through without its type being checked.
        for (int i = 0; i < options.options.values.size(); i++) {
            request = request.set((Option) options.options.values.keyAt(i), options.options.values.valueAt(i));
        }
        for (Map.Entry<Class<?>, Transformation<?>> entry : options.transformations.entrySet()) {
            Class resourceClass = entry.getKey();
            Transformation transformation = entry.getValue();
            // transform makes the transformation required for that resource class, while
            // optionalTransform lets Glide skip it for a resource it cannot apply to.
            request = options.isTransformationRequired
                    ? request.transform(resourceClass, transformation)
                    : request.optionalTransform(resourceClass, transformation);
        }
        // Glide's into starts the load and returns the same target, which is handed back to the
        // caller.
        return request.into(target);
    }
}
