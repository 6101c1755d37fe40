/*
 * Wraps a non-null File as a recyclable resource. Its class is the file's runtime class, its size
 * always counts as 1, and recycling it does nothing.
 */
package com.fenvovan.predict;

import java.io.File;
import java.util.Objects;

public final class FileResource implements RecyclableResource {

    public final Object bytes;

    public FileResource(File obj) {
        // Rejects null at once, so getResourceClass can call getClass without a null check.
        Objects.requireNonNull(obj, "Argument must not be null");
        this.bytes = obj;
    }

    @Override
    public final Class getResourceClass() {
        return bytes.getClass();
    }

    @Override
    public final Object get() {
        return bytes;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {

    }
}
