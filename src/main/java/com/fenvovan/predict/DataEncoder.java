/*
 * Implementations write data to file under the given options and report success as the boolean
 * result.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Writes data of type T to a file and tells whether it succeeded.
 */
public interface DataEncoder<T> {
    boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
