/*
 * Store that caches nothing: getFile always returns null, and putFile never stores anything or
 * calls back.
 */
package com.fenvovan.predict;

import java.io.File;

/**
 * 无缓存
 * */
public final class EmptyFileStore implements FileStore2 {
    @Override
    public final File getFile(Key key) {
        return null;
    }

    @Override
    public void putFile(Key key, FileStore2.Callback callback) {

    }
}
