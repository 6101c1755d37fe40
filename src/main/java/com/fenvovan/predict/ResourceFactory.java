/*
 * DataEncoder for recyclable resources that also reports which Glide EncodeStrategy to use for
 * given Options.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

public interface ResourceFactory<T> extends DataEncoder<RecyclableResource<T>> {
    @NonNull
    EncodeStrategy create(@NonNull Options options);
}
