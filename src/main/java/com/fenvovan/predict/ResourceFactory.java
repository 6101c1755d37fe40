package com.fenvovan.predict;

import androidx.annotation.NonNull;

public interface ResourceFactory<T> extends DataEncoder<RecyclableResource<T>> {
    /**
     * Chooses the encoding mode from the given options; the result must not be null.
     */
    @NonNull
    EncodeMode create(@NonNull Options options);
}
