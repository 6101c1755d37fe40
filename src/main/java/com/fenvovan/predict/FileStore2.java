/*
 * Callers deal only in Key values and the nested types, which declare no methods of their own.
 */
package com.fenvovan.predict;

import java.io.File;

/**
 * A disk cache: the file kept for a key, and a write for a key through a callback. Options
 * describe how one is made.
 */
public interface FileStore2 {
    File getFile(Key key);

    void putFile(Key key, Callback callback);

    interface Callback {
    }

    interface Options {
    }
}
