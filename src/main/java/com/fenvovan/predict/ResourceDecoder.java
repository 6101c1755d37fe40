/*
 * Decodes a source of type T into a recyclable resource of type Z. canDecode tells whether decode
 * should be tried with the given options.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ResourceDecoder<T, Z>
{

    boolean canDecode(
        @NonNull T source,
        @NonNull Options options
    ) throws IOException;

    @Nullable
    RecyclableResource<Z> decode(
        @NonNull T source,
        int width,
        int height,
        @NonNull Options options
    ) throws IOException;
}
