/*
 * Declares one conversion step: from load options to a non-null ModelLoader for the two type
 * parameters.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;

public interface Converter<T, Y> {
    @NonNull
    public ModelLoader<T, Y> convert(@NonNull LoadOptions options);
}
